package dates

import app.measurement.AppHelpers
import java.time.YearMonth

/** The month's name ("january"), as AppHelpers formats it. */
val YearMonth.currentMonthName: String get() = AppHelpers.currentMonthName(this)

/** The month's name and year, the space between them replaced by [divider]. */
fun YearMonth.currentMonthYearName(divider: String): String = AppHelpers.currentMonthYearName(this, divider)

/** Whether the month falls in this year. */
val YearMonth.isCurrentYear: Boolean get() = AppHelpers.isCurrentYear(this)
