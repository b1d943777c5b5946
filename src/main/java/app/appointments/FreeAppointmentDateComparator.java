/*
 * Orders FreeAppointmentData by their date strings, compared as strings. compareValues sorts a
 * null date before any non-null one.
 */
package app.appointments;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ru.fenrania.jaldenia.domain.models.FreeAppointmentData;

public final class FreeAppointmentDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Elements of any other type fail these casts with ClassCastException.
        FreeAppointmentData freeAppointmentData = (FreeAppointmentData) t;
        FreeAppointmentData freeAppointmentData2 = (FreeAppointmentData) t2;
        return ComparisonsKt.compareValues(freeAppointmentData.getDate(), freeAppointmentData2.getDate());
    }
}
