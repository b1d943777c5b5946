/*
 * Lists three alternative groupings of free appointments, by other date, other time or other
 * clinics, each carrying the string resource id of its title.
 */
package appointments.search;

import ru.fenrania.fdocmob.R;

public enum OtherAppointmentsCategory {
    OTHER_DATE(R.string.entry_free_appointments_other_date_title),
    OTHER_TIME(R.string.entry_free_appointments_other_time_title),
    OTHER_CLINICS(R.string.entry_free_appointments_other_clinics_title);

    public final int titleResId;

    OtherAppointmentsCategory(int titleResId) {
        this.titleResId = titleResId;
    }
}
