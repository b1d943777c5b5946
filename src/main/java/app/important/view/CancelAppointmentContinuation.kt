/*
 * Cancels an appointment by showing an overlay progress indicator, cancelling the appointment by
 * id inside withIO and hiding the indicator again. CancelAppointmentContinuation wraps this as a
 * no-argument suspend block and ignores its completion argument.
 */
package app.important.view

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomePresenter
import ui.appointments.home.UiAppointmentItem

@Suppress("UNCHECKED_CAST")
suspend fun ImportantHomePresenter.cancelAppointmentContinuation(appointment: UiAppointmentItem) {
    viewState.toggleOverlayProgress(true)
    withIO {
        preferencesRepository.value.cancelAppointment(appointment.appointment.id)
    }
    // Runs only after cancelAppointment returns; an exception from it skips this line.
    viewState.toggleOverlayProgress(false)
}

/** [cancelAppointmentContinuation] as the suspend block ImportantHomeView launches. */
class CancelAppointmentContinuation(
    private val presenter: ImportantHomePresenter,
    private val appointment: UiAppointmentItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.cancelAppointmentContinuation(appointment)
}
