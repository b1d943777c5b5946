/*
 * Implements AppointmentApi by passing each call to a SchedulerApi service that Retrofit
 * generates, packing loose arguments into request objects where the endpoint takes a body. The
 * service is created on first use from the Retrofit instance given to the constructor and reused
 * after that. Date lists are turned into strings by one shared formatter, and referral ids are
 * joined with commas. Apart from getActiveAppointments returning only its records, getScheduler is
 * the one method that changes a response before returning it.
 */
package app.network.remote

import app.api.AppointmentApi
import app.network.api.SchedulerApi
import retrofit2.Retrofit
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.fenrania.jaldenia.data.net.models.AppointmentCallBackRequest
import ru.fenrania.jaldenia.data.net.models.AppointmentRegisterRequest
import ru.fenrania.jaldenia.data.net.models.CancelAppointmentRequest
import ru.fenrania.jaldenia.data.net.models.PreSearchKvantsRequest
import ru.fenrania.jaldenia.data.net.models.SchedulerDaysRequest
import ru.fenrania.jaldenia.data.net.models.SearchKvantsRequest
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData
import ru.fenrania.jaldenia.domain.models.ReferralsListData
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData
import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData
import ru.fenrania.jaldenia.domain.models.SchedulerData
import ru.fenrania.jaldenia.domain.models.SchedulerDaysData
import ru.fenrania.jaldenia.domain.models.SchedulerPreSearchKvantsData
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData
import ru.fenrania.jaldenia.domain.models.ServiceParams

class SchedulerRetrofitRepository(retrofit: Retrofit) : AppointmentApi {

    /**
     * The lazy delegate delays retrofit.create until the first call and then keeps the same proxy
     * for every later call.
     */
    private val api: SchedulerApi by lazy { retrofit.create(SchedulerApi::class.java) }

    /**
     * Builds a copy of the index response in which only the referrals list is rebuilt, while every
     * other field is passed through as it came.
     */
    override suspend fun getScheduler(): SchedulerData =
        api.getSchedulerIndex().let {
            // Referrals with an empty specialties list fall back to their single specialty
            val newSchedulerData = it.copy(
                referrals = it.referrals.map { referral ->
                    val newReferral = if (referral.specialties?.isEmpty() == true) {
                        // Only a non-null empty list gets here, because a null specialties list
                        // fails the == true check and is kept as null. With a specialty S the list
                        // becomes [S]. With a null specialty it stays empty.
                        referral.copy(
                            specialties = referral.specialty?.let { it1 -> listOf(it1) } ?: emptyList()
                        )
                    } else {
                        referral
                    }
                    return@map newReferral
                }
            )
            return@let newSchedulerData
        }

    override suspend fun getActiveAppointments(): List<ActiveAppointmentData> {
        // Callers get only the records list and never see the other fields of the wrapper
        // response.
        return api.getActiveAppointments().records
    }

    override suspend fun getScheduleReferrals(
        patientId: Long?,
        profileId: Long?
    ): ScheduleReferralsData = api.getScheduleReferrals(patientId, profileId)

    override suspend fun getWorkTime(
        serviceId: Long,
        kvantId: Long,
        contragent: Long,
        birthdate: String
    ): ScheduleWorkTimeData = api.getWorkTime(serviceId, kvantId, contragent, birthdate)

    override suspend fun searchScheduler(
        text: String,
        doctorId: Long?,
        positionId: Long?,
        page: Int?,
        inPage: Int?
    ): SchedulerSearchData = api.searchSchedule(text, doctorId, positionId, page, inPage)

    /**
     * A null dates argument is sent as null rather than as an empty list. Each LocalDate becomes a
     * yyyy-MM-dd string.
     */
    override suspend fun getSchedulerDays(
        serviceIds: List<Long>?,
        params: List<ServiceParams>?,
        doctorId: Long?,
        positionIds: List<Long>?,
        dates: List<LocalDate>?,
        page: Int?,
        inPage: Int?
    ): SchedulerDaysData = api.getSchedulerDays(
        SchedulerDaysRequest(
            serviceIds,
            params,
            doctorId,
            positionIds,
            dates?.map { date -> dateFormatter.format(date) },
            page,
            inPage
        )
    )

    override suspend fun createAppointment(
        userId: Long,
        kvantId: Long?,
        servicesParams: List<ServiceParams>?,
        type: Int,
        time: String?
    ) {
        // The time string is sent exactly as the caller gave it and is not formatted here.
        return api.registerAppointment(
            AppointmentRegisterRequest(
                userId,
                kvantId,
                servicesParams,
                type,
                time
            )
        )
    }

    override suspend fun updateAppointment(
        location_id: Long?,
        service_id: Long?,
        doctor_id: Long?,
        type: Int?,
        comment: String?,
        kvant_id: Long?,
        contragent: Long?,
        time: String?
    ) {
        // All eight nullable arguments go into the callback request in the same order as the
        // parameters.
        return api.requestCallBack(
            AppointmentCallBackRequest(
                location_id,
                service_id,
                doctor_id,
                type,
                comment,
                kvant_id,
                contragent,
                time
            )
        )
    }

    /**
     * Unlike getSchedulerDays, dates cannot be null here, so the request always carries a list of
     * formatted strings.
     */
    override suspend fun getFreeAppointments(
        serviceIds: List<Long>?,
        params: List<ServiceParams>?,
        doctorId: Long?,
        positionIds: List<Long>?,
        dates: List<LocalDate>,
        page: Int?,
        inPage: Int?
    ): FreeAppointmentsData =
        api.searchKvants(
            SearchKvantsRequest(
                serviceIds,
                params,
                doctorId,
                positionIds,
                dates.map { date -> dateFormatter.format(date) },
                page,
                inPage
            )
        )

    override suspend fun cancelAppointment(id: Long) {
        // Wraps the id in a request body and discards whatever the call returns.
        api.cancelAppointment(CancelAppointmentRequest(id))
    }

    /**
     * Has the same shape as getSchedulerDays, but sends the request to the preSearchKvants
     * endpoint.
     */
    override suspend fun getPreSearchKvants(
        serviceIds: List<Long>?,
        params: List<ServiceParams>?,
        doctorId: Long?,
        positionsIds: List<Long>?,
        dates: List<LocalDate>?,
        page: Int?,
        inPage: Int?
    ): SchedulerPreSearchKvantsData = api.preSearchKvants(
        PreSearchKvantsRequest(
            serviceIds,
            params,
            doctorId,
            positionsIds,
            dates?.map { date -> dateFormatter.format(date) },
            page,
            inPage
        )
    )

    /**
     * A null list is passed on as null. Otherwise ids [3, 7] are sent as the single string "3,7".
     */
    override suspend fun getReferralsList(ids: List<Long>?): ReferralsListData = api.getReferralsBySpecs(
        referralsIds = if (ids == null) null else ids.joinToString(","),
    )

    /**
     * DateTimeFormatter is immutable, so all the date-list methods above can share this one
     * instance.
     */
    private val dateFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }


}
