/*
 * Splits an instant into the three fields a date picker sets, all read once at construction.
 */
package app.picker.date;

import java.util.Calendar;

/**
 * Year, month (0-based, as Calendar has it) and day of month of a date given in milliseconds.
 */
public final class DateParts {
    public final int year;
    public final int month;
    public final int day;

    public DateParts(long dateMillis) {
        // Calendar.getInstance uses the default time zone, so the same millis can yield another
        // day elsewhere.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
