/*
 * Moxy view state for EmptyAppointmentsMvpView; it has no commands to queue or replay.
 */
package app.appointments.cancel;

import moxy.viewstate.MvpViewState;

public final class EmptyAppointmentsViewState extends MvpViewState<EmptyAppointmentsMvpView> implements EmptyAppointmentsMvpView {
}
