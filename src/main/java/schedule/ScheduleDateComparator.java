/*
 * Supplies the ordering ActivePrescriptionView uses to sort schedule entries, as one shared
 * instance that FunctionComparator adapts.
 */
package schedule;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.ScheduleData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Сравнивает приёмы по дате (приёмы без даты идут в конце),
 * при равных или отсутствующих датах — по времени приёма.
 */
public final class ScheduleDateComparator extends Lambda implements Function2 {
    public static final ScheduleDateComparator instance = new ScheduleDateComparator();

    public ScheduleDateComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ScheduleData scheduleData = (ScheduleData) first;
        ScheduleData scheduleData2 = (ScheduleData) second;
        String date = scheduleData.getDate();
        String date2 = scheduleData2.getDate();
        long useTimeMs = scheduleData.getUseTimeMs();
        long useTimeMs2 = scheduleData2.getUseTimeMs();

        int dateCompares;
        if (date != null && date2 != null) {
            if (!Intrinsics.areEqual(date, date2)) {
                // Dates are compared as plain strings, so the order is chronological only when the
                // text sorts that way, such as a fixed-width year-first format.
                dateCompares = date.compareTo(date2);
            } else {
                // The useTimeMs values are primitive longs boxed for the call, so
                // compareNullableLong never sees null here and acts as a plain numeric comparison.
                dateCompares = ActivePrescriptionView.compareNullableLong(useTimeMs, useTimeMs2);
            }
        } else if (date != null) {
            dateCompares = -1;
        } else if (date2 != null) {
            dateCompares = 1;
        } else {
            dateCompares = ActivePrescriptionView.compareNullableLong(useTimeMs, useTimeMs2);
        }

        // Boxed because Function2.invoke returns Object; FunctionComparator unboxes it.
        return Integer.valueOf(dateCompares);
    }
}
