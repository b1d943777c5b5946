/*
 * Orders active appointments by their date-time when sorting; compareValues puts a null date-time
 * before any other, and any other element type fails the cast.
 */
package app.appointments.cancel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;

public final class AppointmentDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ActiveAppointmentData) t).getDateTime(), ((ActiveAppointmentData) t2).getDateTime());
    }
}
