/*
 * Sorts ImportantItemData values by ascending priority, even though the class is declared generic.
 */
package app.important.view;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ImportantItemData;

/* Compares important items by their priority. */
public final class PriorityComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Any element that is not an ImportantItemData makes this cast throw ClassCastException.
        ImportantItemData importantItemData = (ImportantItemData) t;
        ImportantItemData importantItemData2 = (ImportantItemData) t2;
        // compareValues puts a null priority before any non-null one.
        return ComparisonsKt.compareValues(importantItemData.getPriority(), importantItemData2.getPriority());
    }
}
