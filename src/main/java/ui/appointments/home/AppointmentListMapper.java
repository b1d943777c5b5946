/*
 * Turns server appointment records into the flat row list shown on the appointments home screen. A
 * UiDateItem header is placed before each run of appointments that share a calendar day. Each
 * appointment becomes a UiAppointmentItem that carries its formatted text and an optional parsed
 * due date.
 */
package ui.appointments.home;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import formatting.DatabaseSource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;
import ru.fenrania.jaldenia.domain.models.ServerDateTimePattern;

public final class AppointmentListMapper {

    public AppointmentListMapper(DatabaseSource formatter) {

        Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.formatter = formatter;
    }

    public final List<AppointmentCalendarItem> buildItems(List<ActiveAppointmentData> appointments) {

        // Empty input returns Kotlin's shared empty list rather than a new ArrayList.
        if (appointments.isEmpty()) {
            return EmptyList.INSTANCE;
        } else {

            List<AppointmentCalendarItem> items = new ArrayList<>();
            // Holds the day of the last header added; starting at null gives the first appointment
            // its header.
            LocalDate currentDate = null;

            for (ActiveAppointmentData appointment : appointments) {
                LocalDate date = this.formatter.parseDate(appointment.getDateTime(),
                        ServerDateTimePattern.TIME_ZERO_TIMEZONE);

                // A header is added only when the day differs from the previous appointment's, so
                // the input must already be grouped by day. For example, days 5, 5, 6 give header,
                // row, row, header, row, while days 5, 6, 5 give three headers.
                if (!Intrinsics.areEqual(currentDate, date)) {
                    String formattedDate = DatabaseSource.format(this.formatter,
                            appointment.getDateTime(),
                            DatabaseSource.DateFormatStyle.DATE,
                            ServerDateTimePattern.TIME_ZERO_TIMEZONE);
                    items.add(new UiDateItem(formattedDate));
                    currentDate = date;
                }

                String formattedDateTime = DatabaseSource.format(this.formatter,
                        appointment.getDateTime(),
                        DatabaseSource.DateFormatStyle.DATE_DAY_OF_WEEK_TIME,
                        ServerDateTimePattern.TIME_ZERO_TIMEZONE);

                // An empty due-date string becomes null, which later hides the change button.
                // Otherwise the string is parsed with the same server pattern used for the dates.
                LocalDateTime dueDate = appointment.getDueDate().length() == 0 ? null :
                        LocalDateTime.parse(appointment.getDueDate(),
                                DateTimeFormatter.ofPattern(ServerDateTimePattern.TIME_ZERO_TIMEZONE.getPattern()));

                items.add(new UiAppointmentItem(appointment, formattedDateTime, dueDate));
            }

            return items;
        }
    }

    public final DatabaseSource formatter;
}
