/*
 * Sorts Answer objects from highest to lowest position by passing b's position before a's to
 * Kotlin's compareValues.
 */
package app.answer;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.Answer;

public final class AnswerPositionComparator<T> implements Comparator {
    // Orders answers by descending position
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Answer)b).getPosition(), ((Answer)a).getPosition());
    }
}
