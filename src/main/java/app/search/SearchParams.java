/*
 * Immutable search input: query text, a set of month strings, a load-more flag and a long trigger
 * value, with value equality over all four. A change to timeTrigger alone gives an unequal object,
 * so two otherwise identical searches can still be told apart. copy$default builds a changed copy,
 * and the no-argument constructor gives an empty query, an empty set, false and zero.
 */
package app.search;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchParams {
    public final String query;
    public final boolean loadMore;
    public final Set<String> months;
    public final long timeTrigger;

    /**
     * Each set bit in the mask keeps the original field: 1 query, 2 months, 4 loadMore, 8
     * timeTrigger. Example: mask 14 with query "abc" keeps months, loadMore and timeTrigger and
     * replaces only the query.
     */
    public static SearchParams copy$default(SearchParams searchParams, String str, Set set, boolean z, long j, int i) {
        if ((i & 1) != 0) {
            str = searchParams.query;
        }
        if ((i & 2) != 0) {
            set = searchParams.months;
        }
        if ((i & 4) != 0) {
            z = searchParams.loadMore;
        }
        if ((i & 8) != 0) {
            j = searchParams.timeTrigger;
        }
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(set, "months");
        return new SearchParams(str, set, z, j);
    }

    public String toString() {
        return "SearchParams(query=" + this.query + ", months=" + this.months + ", loadMore=" + this.loadMore + ", timeTrigger=" + this.timeTrigger + ')';
    }

    public int hashCode() {
        // The query hash is multiplied by 31 and the months hash added; the result is multiplied
        // by 31 and 1 or 0 added for loadMore; that is multiplied by 31 and the high and low
        // halves of timeTrigger, XOR-folded into an int, added.
        int hashCode = this.query.hashCode() * 31;
        Set<String> set = this.months;
        int hashCode2 = set.hashCode();
        boolean z = this.loadMore;
        if (z) {
            z = true;
        }
        long timeTrigger = this.timeTrigger;
        return ((((hashCode + hashCode2) * 31) + (z ? 1 : 0)) * 31) + (int) (timeTrigger ^ (timeTrigger >>> 32));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams) obj;
        if (!Intrinsics.areEqual(this.query, searchParams.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.months, searchParams.months)) {
            return false;
        }
        return this.loadMore == searchParams.loadMore && this.timeTrigger == searchParams.timeTrigger;
    }

    public SearchParams() {
        // Mask 15 sets all four default bits.
        this(null, null, false, 0L, 15, null);
    }

    public SearchParams(String str, Set<String> set, boolean z, long j) {
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(set, "months");
        this.query = str;
        this.months = set;
        this.loadMore = z;
        this.timeTrigger = j;
    }

    // Every argument falls back to its default value.
    public SearchParams(String str, Set set, boolean z, long j, int i, DefaultConstructorMarker constructorMarker) {
        this("", EmptySet.INSTANCE, false, 0L);
    }
}
