/*
 * Pairs the parameters a search ran with and the data it returned. Equality needs both to be
 * equal; params is required, while data may be null.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult<S> {
    public final S data;
    public final SearchParams params;

    public String toString() {
        return "SearchResult(params=" + this.params + ", data=" + this.data + ')';
    }

    public int hashCode() {
        // Null data hashes as 0; for example, a params hash of 5 with null data gives 155.
        int hashCode = this.params.hashCode() * 31;
        S s = this.data;
        return hashCode + (s == null ? 0 : s.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        if (!Intrinsics.areEqual(this.params, searchResult.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, searchResult.data);
    }

    public SearchResult(SearchParams searchParams, S s) {
        Intrinsics.checkNotNullParameter(searchParams, "params");
        this.params = searchParams;
        this.data = s;
    }
}
