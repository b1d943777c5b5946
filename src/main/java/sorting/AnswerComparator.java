/*
 * Sorts answers by position. compareValues places a null position before any non-null one, and an
 * element that is not an Answer fails with ClassCastException.
 */
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ru.fenrania.jaldenia.domain.models.Answer;

/**
 * Orders evaluation answers by their position (the server's "pos"), smallest first.
 */
public final class AnswerComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Answer) a).getPosition(), ((Answer) b).getPosition());
    }
}
