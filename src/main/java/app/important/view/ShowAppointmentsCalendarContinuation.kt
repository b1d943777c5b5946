/*
 * Loads the active appointments inside withIO and sorts them with AppointmentDateComparator. It
 * has profileRepository build display items from them, hands those items to the view and then
 * opens the calendar dialog. ShowAppointmentsCalendarContinuation wraps this as a no-argument
 * suspend block.
 */
package app.important.view

import app.appointments.cancel.AppointmentDateComparator
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomePresenter

suspend fun ImportantHomePresenter.showAppointmentsCalendarContinuation() {
    val appointments = withIO {
        preferencesRepository.value.appointmentsStorage.getActiveAppointments()
    }
    val items = profileRepository.value.buildItems(appointments.sortedWith(AppointmentDateComparator()))
    (viewState as ImportantView).setAppointmentsCalendarItems(items)
    // Opened only after the items have been handed to the view.
    viewState.showDialogAppointmentsCalendar()
}

/** [showAppointmentsCalendarContinuation] as the suspend block the important item click launches. */
class ShowAppointmentsCalendarContinuation(
    private val presenter: ImportantHomePresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.showAppointmentsCalendarContinuation()
}
