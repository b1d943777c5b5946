/*
 * Reformats date text between two SimpleDateFormat patterns, falling back to the input so a bad
 * value is shown as received.
 */
package dates

import android.content.Context
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * This date text read with [inputDateFormat] and written with [outputDateFormat]; text that does
 * not parse is returned unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun String.formatDateString(
    context: Context,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat
): String = try {
    // The parse reads from the start of the text; a null result also returns the text unchanged.
    inputDateFormat.parse(this)?.let { outputDateFormat.format(it) } ?: this
} catch (e: ParseException) {
    // The failure is logged as a warning under the tag "DateFormatters" and not rethrown.
    Log.w("DateFormatters", e)
    this
}

/** The same, written in the app's default form, pattern 2 ([DatePatterns.DATE_TIME]). */
fun String.formatDateString(context: Context, inputDateFormat: SimpleDateFormat): String =
    formatDateString(context, inputDateFormat, app.measurement.AppHelpers.toSimpleDateFormat(2))
