/*
 * Orders ScheduleData items as a two-argument function: invoke returns an int boxed as Object, so
 * it fits FunctionComparator, which reads the result through Number.intValue.
 */
package app.prescription.ui;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.ScheduleData;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

/**
 * Компаратор для расписания.
 * Сначала по дате (записи с датой идут первыми),
 * при равных или отсутствующих датах — по времени приёма.
 */
public final class ScheduleComparator extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final ScheduleComparator INSTANCE = new ScheduleComparator();

    public ScheduleComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScheduleData first = (ScheduleData) o;
        ScheduleData second = (ScheduleData) o1;
        String firstDate = first.getDate();
        String secondDate = second.getDate();
        long firstTime = first.getUseTimeMs();
        long secondTime = second.getUseTimeMs();
        int result;
        if (firstDate != null && secondDate != null) {
            // Dates are strings, so compareTo orders them character by character; equal strings
            // skip that and fall through to the time comparison.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(firstDate, secondDate)) {
                result = firstDate.compareTo(secondDate);
            } else {
                result = PrescriptionDetailPresenter.compareTimes(firstTime, secondTime);
            }
        } else if (firstDate != null) {
            // Example: first has a date and second has none, so -1 puts first ahead; the next
            // branch returns 1 for the mirror case.
            result = -1;
        } else if (secondDate != null) {
            result = 1;
        } else {
            result = PrescriptionDetailPresenter.compareTimes(firstTime, secondTime);
        }
        return result;
    }
}
