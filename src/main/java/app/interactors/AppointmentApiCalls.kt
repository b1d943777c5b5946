package app.interactors

import app.api.AppointmentApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData

/*
 * The suspend form HomeInteractor and EntryInteractor call on AppointmentApi, declared in Java
 * with the continuation as an explicit last parameter.
 */

suspend fun AppointmentApi.getActiveAppointments(): List<ActiveAppointmentData> =
    suspendCoroutineUninterceptedOrReturn { getActiveAppointments(it) }

suspend fun AppointmentApi.cancelAppointment(appointmentId: Long) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cancelAppointment(appointmentId, it) }
}

// EntryInteractor's argument names, in the order of the declaration's parameters
suspend fun AppointmentApi.updateAppointment(
    time: Long?, timeEnd: Long?, idDoctor: Long?, typeInspection: Int?, comment: String?,
    slots: Long?, patientId: Long?, androidId: String?
) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        updateAppointment(time, timeEnd, idDoctor, typeInspection, comment, slots, patientId, androidId, it)
    }
}
