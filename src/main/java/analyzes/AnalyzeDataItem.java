/*
 * Pairs an AnalyzeData value with an optional search string and gives the pair value semantics, so
 * two items are equal and hash alike exactly when both parts match.
 */
package analyzes;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;

public final class AnalyzeDataItem {

    public final AnalyzeData data;
    public final String searchString;


    @Override
    public final String toString() {
        return new StringBuilder("UIAnalyzeDataItem(data=").append(data).append(", searchString=")
            .append(searchString)
            .append(')')
            .toString();
    }

    /**
     * data must be non-null and fails fast through the Kotlin parameter check; searchString may be
     * null.
     */
    public AnalyzeDataItem(AnalyzeData data, String searchString) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;
        this.searchString = searchString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyzeDataItem)) return false;

        final AnalyzeDataItem that = (AnalyzeDataItem) other;
        if (!Intrinsics.areEqual(data, that.data)) return false;
        if (!Intrinsics.areEqual(searchString, that.searchString)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = data.hashCode();
        final String search = searchString;
        // A null searchString adds 0, so hashCode stays consistent with equals, which treats two
        // null strings as equal.
        result = 31 * result + (search == null ? 0 : search.hashCode());
        return result;
    }
}
