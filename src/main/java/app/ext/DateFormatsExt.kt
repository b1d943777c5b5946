package app.ext

import app.measurement.AppHelpers
import java.text.SimpleDateFormat

// Kotlin callers' forms of AppHelpers' date helpers.

/** The app's date format number [pattern] (see DatePatterns) in the default locale. */
fun createDateFormat(pattern: Int): SimpleDateFormat = AppHelpers.toSimpleDateFormat(pattern)

/** An ISO zoned date-time string as epoch milliseconds. */
fun String.parseEpochMillis(): Long = AppHelpers.parseEpochMillis(this)
