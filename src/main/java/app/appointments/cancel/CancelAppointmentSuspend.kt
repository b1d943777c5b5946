/*
 * Cancels an appointment on the IO dispatcher while an overlay progress indicator is shown, and
 * wraps that call in a suspend function type so it can be launched as a plain block.
 */
package app.appointments.cancel

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.home.views.appointments.AppointmentsHomePresenter
import ui.appointments.home.UiAppointmentItem

suspend fun AppointmentsHomePresenter.cancelAppointmentSuspend(appointment: UiAppointmentItem) {
    viewState.toggleOverlayProgress(true)
    // The overlay stays on for as long as this repository call takes, since it is switched off
    // only after withIO returns.
    withIO { cacheRepository.cancelAppointment(appointment.appointment.id) }
    viewState.toggleOverlayProgress(false)
}

/** [cancelAppointmentSuspend] as the suspend block AppointmentsHomeView launches. */
class CancelAppointmentSuspend(
    private val presenter: AppointmentsHomePresenter,
    private val appointment: UiAppointmentItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.cancelAppointmentSuspend(appointment)
}
