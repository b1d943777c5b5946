/*
 * Comparator that orders ScheduleData by useTimeMs alone, smallest first; the values are boxed and
 * compared with Kotlin's compareValues, and dates play no part.
 */
package app.prescription.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ScheduleData;

/** Сравнивает расписания по времени приёма. */
public final class UseTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ScheduleData) first).getUseTimeMs(), ((ScheduleData) second).getUseTimeMs());
    }
}
