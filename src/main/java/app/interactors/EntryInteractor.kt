package app.interactors

import app.api.AppointmentApi
import app.schedulefilter.model.ScheduleFilterState
import app.schedulefilter.model.UiFilterResult
import app.ui.extensions.AppExtensions
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.ReferralsListData
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData
import ui.widgets.ToggleStyle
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

    /** The service types that can be booked for the given specialties (the first one is asked). */
    suspend fun getScheduleReferrals(specialtyIds: List<Long>): ScheduleReferralsData =
        schedulerNetRepository.getScheduleReferrals(specialtyIds.firstOrNull(), null)

    /** The patient's referrals with the given ids. */
    suspend fun getReferrals(referralIds: List<Long>): ReferralsListData =
        schedulerNetRepository.getReferralsList(referralIds)

    /** The days with free slots for the filter's doctor, services, clinic, specialties and dates. */
    suspend fun getAvailableDates(state: ScheduleFilterState): List<AvailableDate> =
        // The request's order (SchedulerDaysRequest): specialties, services, doctor, clinics, dates,
        // day part, duration.
        schedulerNetRepository.getSchedulerDays(
            state.specialties.map { it.id },
            state.referrals.map { AppExtensions.toServiceParams(it) },
            state.doctor?.id,
            state.clinics.map { it.id },
            state.dates.ifEmpty { null },
            state.dayPart.dayPart.dataNumber,
            state.duration
        ).days.map { AvailableDate(it.day, it.count) }

    /** How many slots the filter finds; the button is enabled only when there are some. */
    suspend fun checkAvailability(state: ScheduleFilterState): UiFilterResult {
        // The request's order (PreSearchKvantsRequest), as for getAvailableDates.
        val data = schedulerNetRepository.getPreSearchKvants(
            state.specialties.map { it.id },
            state.referrals.map { AppExtensions.toServiceParams(it) },
            state.doctor?.id,
            state.clinics.map { it.id },
            state.dates,
            state.dayPart.dayPart.dataNumber,
            state.duration
        )
        return UiFilterResult(data.caption, if (data.count > 0) ToggleStyle.Enabled else ToggleStyle.Disabled, data.duration)
    }
}
