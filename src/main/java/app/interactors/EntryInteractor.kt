package app.interactors

import app.api.AppointmentApi
import app.storage.LocationPermissionRequestDeniesStorageRepository

class EntryInteractor(
    val schedulerNetRepository: AppointmentApi,
    @Suppress("unused")
    val locationPermissionRequestDeniesStorageRep: LocationPermissionRequestDeniesStorageRepository,
    val deviceInteractor: DeviceInteractor,
    private val homeInteractor: HomeInteractor,
    private val referralsInteractor: ReferralsInteractor
) {

    suspend fun updateAppointment(
        time: Long? = null,
        timeEnd: Long? = null,
        idDoctor: Long? = null,
        typeInspection: Int? = null,
        comment: String? = null,
        reason: String? = null
    ) {
        // The reason argument is sent as androidId, and slots and patientId are always sent as
        // null.
        schedulerNetRepository.updateAppointment(
            time = time,
            timeEnd = timeEnd,
            idDoctor = idDoctor,
            typeInspection = typeInspection,
            comment = comment,
            slots = null,
            patientId = null,
            androidId = reason
        )
    }

    suspend fun updateActiveUserAppointmentsCache() {
        // Home appointments are refreshed before referrals; a failure in the first call skips the
        // referrals refresh.
        homeInteractor.updateActiveUserAppointmentsCache()
        referralsInteractor.updateCache()
    }
}
