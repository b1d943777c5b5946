package app.ui.documents;

import app.documents.UiDocument;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Sorts documents newest first.
 */
public final class DocumentComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped, giving descending order by creation date.
        return ComparisonsKt.compareValues(((UiDocument) obj2).dateCreated, ((UiDocument) obj).dateCreated);
    }
}
