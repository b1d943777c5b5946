/*
 * Display data for one appointment row: the source appointment record, its preformatted date-time
 * text and an optional due date that decides whether the change button shows. Equality covers all
 * three fields, so the adapter's diff treats a change in any of them as a different row. Instances
 * are built by AppointmentListMapper.
 */
package ui.appointments.home;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;

public final class UiAppointmentItem implements AppointmentCalendarItem {
    public final ActiveAppointmentData appointment;
    public final String formattedDateTime;
    /**
     * Null when the server due-date string was empty; compared with the device clock on each bind.
     */
    public final LocalDateTime dueDate;

    public UiAppointmentItem(
            ActiveAppointmentData appointment,
            String formattedDateTime,
            LocalDateTime dueDate) {

        Intrinsics.checkNotNullParameter(formattedDateTime, "formattedDateTime");
        this.appointment = appointment;
        this.formattedDateTime = formattedDateTime;
        this.dueDate = dueDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiAppointmentItem)) {
            return false;
        } else {
            UiAppointmentItem item = (UiAppointmentItem) other;
            if (!Intrinsics.areEqual(this.appointment, item.appointment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedDateTime, item.formattedDateTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dueDate, item.dueDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 steps, and a null dueDate adds 0. This
        // keeps the hash consistent with equals.
        int result = this.appointment.hashCode();
        result = result * 31 + this.formattedDateTime.hashCode();
        LocalDateTime date = this.dueDate;

        result = result * 31 + (date == null ? 0 : date.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        String text = "UiAppointmentItem(appointment=" + this.appointment + ", formattedDateTime=" + this.formattedDateTime + ", dueDate=" + this.dueDate + ')';
        return text;
    }
}
