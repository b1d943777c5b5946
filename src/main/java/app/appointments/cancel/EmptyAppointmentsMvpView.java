/*
 * Moxy view interface that declares no commands of its own.
 */
package app.appointments.cancel;

import moxy.MvpView;

public interface EmptyAppointmentsMvpView extends MvpView {
}
