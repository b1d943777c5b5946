package app.interactors

import app.api.AppointmentApi
import app.storage.LocationPermissionRequestDeniesStorageRepository
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData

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

    /** The specialties one can book a visit with, from the scheduler's start data. */
    suspend fun getSpecialties(): List<SpecialtyPreviewData> = schedulerNetRepository.getScheduler().specialties

    /** The doctor of the latest previous visit (the first of the scheduler's visits); null with none. */
    suspend fun getPersonalDoctor(): PersonalDoctorData? = schedulerNetRepository.getScheduler().visits.firstOrNull()?.doctor

    /**
     * A request to be called back about booking: sent through updateAppointment, whose first
     * argument goes out as the specialty id, idDoctor as the doctor id and reason as the comment.
     */
    suspend fun sendEntryRequest(specialtyId: Long?, doctorId: Long?, comment: String) =
        updateAppointment(time = specialtyId, idDoctor = doctorId, reason = comment)

    suspend fun updateActiveUserAppointmentsCache() {
        // Home appointments are refreshed before referrals; a failure in the first call skips the
        // referrals refresh.
        homeInteractor.updateActiveUserAppointmentsCache()
        referralsInteractor.updateCache()
    }
}
