package dates

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The local date (device zone) of these epoch milliseconds. */
fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/** The date in digits, e.g. "12.04.1990". */
fun LocalDate.formatDigitDate(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
