/*
 * Orders active appointments by their dateTime fields, handing the actual comparison to
 * ComparisonUtils.compareValues.
 */
package app.important.view

import app.measurement.ComparisonUtils
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData

internal class AppointmentDateComparator : Comparator<ActiveAppointmentData> {
    override fun compare(o1: ActiveAppointmentData, o2: ActiveAppointmentData): Int {
        return ComparisonUtils.compareValues(o1.dateTime, o2.dateTime)
    }
}
