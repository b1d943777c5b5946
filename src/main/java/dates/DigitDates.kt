package dates

import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import app.measurement.AppHelpers
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The local date (device zone) of these epoch milliseconds. */
fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/** The date in digits, e.g. "12.04.1990". */
fun LocalDate.formatDigitDate(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/** The date and time in digits, as the app shows a request's dates (AppHelpers.formatDigitDateTime). */
fun ZonedDateTime.formatDigitDateTime(): String = AppHelpers.formatDigitDateTime(this)
