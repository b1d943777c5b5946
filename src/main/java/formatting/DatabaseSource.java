/*
 * Every public path goes through the private parse, which gives a LocalDate for ONLY_DATE and a
 * ZonedDateTime for any other pattern. parseDate narrows the result to a day; format renders it
 * with the style's pattern in Locale.getDefault(), and its static overloads take the instance
 * first.
 */
package formatting;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

import app.interactors.DeviceInteractor;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.ServerDateTimePattern;

/**
 * Turns the server's date and date-time strings into the texts the screens show, in the device
 * locale. The mapper, referral and appointment callers share this one instance (DatabaseSourceDefinition).
 */
public final class DatabaseSource {

    /** How a date is shown: the day alone, or with the weekday (and the time). */
    public enum DateFormatStyle {
        DATE("dd.MM.yyyy"),
        /**
         * HH:mm needs a time of day, so this style throws on a value parsed with ONLY_DATE, which
         * is a LocalDate.
         */
        DATE_DAY_OF_WEEK_TIME("d MMMM, EEEE, HH:mm"),
        DATE_DAY_OF_WEEK_FULL("d MMMM, EEEE");

        private final String pattern;

        DateFormatStyle(String pattern) {
            this.pattern = pattern;
        }

        public final String getPattern() {
            return this.pattern;
        }
    }

    public final DeviceInteractor deviceInteractor;

    public DatabaseSource(DeviceInteractor deviceInteractor) {
        // Throws, naming the parameter, when a Java caller passes null; the same checks open each
        // public method.
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceInteractor");
        this.deviceInteractor = deviceInteractor;
    }

    /** The calendar day of a server value; a date-time keeps the day of its own offset. */
    public final LocalDate parseDate(String date, ServerDateTimePattern pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return LocalDate.from(parse(date, pattern));
    }

    public final String format(String date, DateFormatStyle style, ServerDateTimePattern pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // MMMM and EEEE print month and weekday names in the device language, so the text differs
        // by locale.
        return DateTimeFormatter.ofPattern(style.getPattern(), Locale.getDefault()).format(parse(date, pattern));
    }

    public static String format(DatabaseSource source, String date, DateFormatStyle style, ServerDateTimePattern pattern) {
        return source.format(date, style, pattern);
    }

    // Bit 4 of defaultsMask stands for the pattern: the server's date-time with its offset.
    public static String format(DatabaseSource source, String date, DateFormatStyle style, ServerDateTimePattern pattern, int defaultsMask) {
        // Mask 6 holds 4, so TIME_WITH_TIMEZONE replaces the given pattern; mask 3 does not and
        // keeps it.
        return source.format(date, style, (defaultsMask & 4) != 0 ? ServerDateTimePattern.TIME_WITH_TIMEZONE : pattern);
    }

    private static TemporalAccessor parse(String date, ServerDateTimePattern pattern) {
        DateTimeFormatter parser = DateTimeFormatter.ofPattern(pattern.getPattern());
        // ZonedDateTime.parse needs a zone or offset in the text, so every other pattern must
        // carry one; text not matching the pattern throws DateTimeParseException.
        return pattern == ServerDateTimePattern.ONLY_DATE ? LocalDate.parse(date, parser) : ZonedDateTime.parse(date, parser);
    }
}
