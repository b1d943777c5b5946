/*
 * Converts between the server's date-time text, java.time values and epoch milliseconds, with the
 * date conversions anchored either at the device zone or at UTC.
 */
package dates

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Parses the server's date-time text: the offset pattern first, then ISO text (ending in 'Z' or
 * with a colon in the offset), whose parse exception is not caught.
 */
fun String.parseZonedDateTime(): ZonedDateTime = try {
    // ZZ reads offsets written as +0300; an offset such as +03:00 makes this throw and fall
    // through to the ISO parse.
    ZonedDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ"))
} catch (e: DateTimeParseException) {
    ZonedDateTime.parse(this)
}

/** The same parse, called with the text as its argument. */
@JvmName("parseZonedDateTimeOf")
fun parseZonedDateTime(text: String): ZonedDateTime = text.parseZonedDateTime()

/**
 * Milliseconds since the epoch for the same instant, whatever the zone.
 */
fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()

/** Midnight of this date in the device zone, in epoch milliseconds. */
fun LocalDate.toEpochMillisStartOfDay(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** Midnight of this date in UTC, in epoch milliseconds (what the material date picker works in). */
fun LocalDate.toUtcEpochMillis(): Long = atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
