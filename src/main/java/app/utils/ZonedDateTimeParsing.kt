@file:JvmName("ZonedDateTimeParsing")

package app.utils

import app.measurement.AppHelpers
import java.time.ZonedDateTime

/**
 * Kotlin callers' form of AppHelpers.parseZonedDateTime.
 */
fun String.parseZonedDateTime(): ZonedDateTime = AppHelpers.parseZonedDateTime(this)
