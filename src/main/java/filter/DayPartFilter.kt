/*
 * Holds the shared default day part as a static field for Java.
 */
package filter

import app.schedulefilter.model.UiDayPart

/** The day part a new schedule filter starts with: the whole day, already chosen. */
object DayPartFilter {
    @JvmField
    val DEFAULT: UiDayPart = UiDayPart.fullDay
}
