package app.appointments.cancel

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.home.views.appointments.AppointmentsHomePresenter
import ui.appointments.home.UiAppointmentItem

/**
 * Loading is only turned off when the cancel call returns normally; an exception leaves the
 * indicator showing.
 */
suspend fun AppointmentsHomePresenter.cancelAppointmentSuspend(appointment: UiAppointmentItem) {
    viewState.showLoading(true)
    withIO { cacheRepository.value.cancelAppointment(appointment.appointment.id) }
    viewState.showLoading(false)
}
