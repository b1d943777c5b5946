package app.measurement

import dates.parseZonedDateTime
import java.time.LocalDate

/** The day of a server date-time (or of a plain "yyyy-MM-dd" date). */
fun parseLocalDate(text: String): LocalDate =
    if (text.length == 10) LocalDate.parse(text) else parseZonedDateTime(text).toLocalDate()
