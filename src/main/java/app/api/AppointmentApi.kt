/*
 * Appointment booking calls. They list active appointments, load and search the scheduler, look up
 * days, free slots and pre-search slots, and create, update or cancel an appointment; referral
 * lookups sit alongside. The three slot queries take the same doctor, service, clinic,
 * specialization, dates and paging filters. Only getFreeAppointments requires a non-null date
 * list.
 */
package app.api

import java.time.LocalDate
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

/**
 * Suspending calls: each method returns its result or a suspension marker, and delivers the value
 * through the trailing continuation.
 */
interface AppointmentApi {

    suspend fun getActiveAppointments(): List<ActiveAppointmentData>

    suspend fun getScheduler(): SchedulerData

    /**
     * Here date is a single String, unlike the LocalDate lists of the slot queries.
     */
    suspend fun getWorkTime(schedulerId: Long, branchId: Long, serviceId: Long, date: String): ScheduleWorkTimeData

    suspend fun searchScheduler(query: String, clinicId: Long?, doctorId: Long?, limit: Int?, offset: Int?): SchedulerSearchData

    suspend fun getSchedulerDays(doctor: List<Long>?, service: List<ServiceParams>?, clinicId: Long?, specialization: List<Long>?, dates: List<LocalDate>?, limit: Int?, offset: Int?): SchedulerDaysData

    /**
     * Returns nothing, so success is known only because no exception was thrown. cancelAppointment
     * reports the same way.
     */
    suspend fun createAppointment(slot: Long, clinicId: Long?, service: List<ServiceParams>?, type: Int, comment: String?)

    // EntryInteractor's argument names, in the order of the declaration's parameters
    suspend fun updateAppointment(time: Long?, timeEnd: Long?, idDoctor: Long?, typeInspection: Int?, comment: String?, slots: Long?, patientId: Long?, androidId: String?)

    /**
     * dates is not nullable here, unlike in getSchedulerDays and getPreSearchKvants.
     */
    suspend fun getFreeAppointments(doctor: List<Long>?, service: List<ServiceParams>?, clinicId: Long?, specialization: List<Long>?, dates: List<LocalDate>, limit: Int?, offset: Int?): FreeAppointmentsData

    suspend fun cancelAppointment(appointmentId: Long)

    suspend fun getPreSearchKvants(doctor: List<Long>?, service: List<ServiceParams>?, clinicId: Long?, specialization: List<Long>?, dates: List<LocalDate>?, limit: Int?, offset: Int?): SchedulerPreSearchKvantsData

    suspend fun getReferralsList(referralIds: List<Long>?): ReferralsListData

    suspend fun getScheduleReferrals(scheduleId: Long?, referralId: Long?): ScheduleReferralsData
}
