package ui.appointments.home;

/**
 * A row of the home appointments list: a date header (UiDateItem) or an appointment
 * (UiAppointmentItem).
 */
public interface AppointmentCalendarItem {
}
