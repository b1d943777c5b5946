/*
 * Lists the app's date patterns in a fixed order, because the order is the code: toFormatter and
 * pattern both map between a constant and its ordinal + 1.
 */
package dates

import app.measurement.AppHelpers
import java.time.format.DateTimeFormatter

/**
 * The app's date patterns. Java callers pass a pattern as its code, ordinal + 1
 * (`AppHelpers.toSimpleDateFormat(1)` is [ISO]); names come from the Kotlin callers and the
 * AppHelpers formatters that use them.
 */
enum class DatePatterns(val pattern: String) {
    /** The server's date-time form (the offset pattern of parseZonedDateTime). */
    ISO("yyyy-MM-dd'T'HH:mm:ssZZ"),
    DATE_TIME("dd.MM.yyyy HH:mm"),
    YEAR_MONTH_DAY_ISO("yyyy-MM-dd"),
    LONG_YEAR("d MMMM yyyy"),
    DIGIT("dd.MM.yyyy"),
    SHORT_YEAR("dd.MM.yy"),
    DAY_MONTH("d MMMM"),
    MONTH_YEAR("LLLL yyyy"),
    MONTH("LLLL"),
    /** End of a date range (ScheduleFilterFragment): with the year. */
    RANGE_END("d MMMM yyyy"),
    /** Start of a date range: the year is printed only at the end. */
    RANGE_START("d MMMM"),
    SHORT_TIME("HH:mm"),
    DAY_OF_MONTH("d"),
    /** The server's months ("yyyy-MM"), as the month selector (brinerex.DateFormats) reads them. */
    YEAR_MONTH_ISO("yyyy-MM");

    /**
     * Reordering or inserting constants changes every code, so Java callers passing numbers would
     * get other patterns.
     */
    fun toFormatter(): DateTimeFormatter = AppHelpers.toDateTimeFormatter(ordinal + 1)

    companion object {
        // For example, code 2 gives "dd.MM.yyyy HH:mm"; 0 or a code above 14 throws
        // ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun pattern(code: Int): String = values()[code - 1].pattern
    }
}
