/*
 * Gives SchedulerApi's Java methods, which take a Continuation as their last parameter, a suspend
 * form. Each extension passes its caller's continuation straight on. It then either returns the
 * method's result or stays suspended until the method resumes it. Arguments pass through
 * unchanged, nulls included.
 */
package app.network.remote

import app.network.api.SchedulerApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.data.net.models.AppointmentCallBackRequest
import ru.fenrania.jaldenia.data.net.models.AppointmentRegisterRequest
import ru.fenrania.jaldenia.data.net.models.CancelAppointmentRequest
import ru.fenrania.jaldenia.data.net.models.PreSearchKvantsRequest
import ru.fenrania.jaldenia.data.net.models.SchedulerDaysRequest
import ru.fenrania.jaldenia.data.net.models.SearchKvantsRequest
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentsListData
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData
import ru.fenrania.jaldenia.domain.models.ReferralsListData
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData
import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData
import ru.fenrania.jaldenia.domain.models.SchedulerData
import ru.fenrania.jaldenia.domain.models.SchedulerDaysData
import ru.fenrania.jaldenia.domain.models.SchedulerPreSearchKvantsData
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData

/*
 * The suspend form SchedulerRetrofitRepository calls on SchedulerApi, declared in Java with the
 * continuation as an explicit last parameter; argument names are the repository's.
 */

suspend fun SchedulerApi.getScheduleReferrals(specId: Long?, doctorId: Long?): ScheduleReferralsData =
    suspendCoroutineUninterceptedOrReturn { getScheduleReferrals(specId, doctorId, it) }

/**
 * No-argument reads pass only the continuation.
 */
suspend fun SchedulerApi.getActiveAppointments(): ActiveAppointmentsListData =
    suspendCoroutineUninterceptedOrReturn { getActiveAppointments(it) }

suspend fun SchedulerApi.getSchedulerIndex(): SchedulerData =
    suspendCoroutineUninterceptedOrReturn { getSchedulerIndex(it) }

/**
 * Ids here come in the order doctor, spec, clinic, while getScheduleReferrals takes spec before
 * doctor. All are Longs, so a swap compiles and sends the wrong ids. date is a String passed as
 * given.
 */
suspend fun SchedulerApi.getWorkTime(doctorId: Long, specId: Long, clinicId: Long, date: String): ScheduleWorkTimeData =
    suspendCoroutineUninterceptedOrReturn { getWorkTime(doctorId, specId, clinicId, date, it) }

/**
 * search is required, while the clinic, doctor and paging values may be null.
 */
suspend fun SchedulerApi.searchSchedule(
    search: String, clinicId: Long?, doctorId: Long?, limit: Int?, offset: Int?
): SchedulerSearchData =
    suspendCoroutineUninterceptedOrReturn { searchSchedule(search, clinicId, doctorId, limit, offset, it) }

suspend fun SchedulerApi.requestCallBack(request: AppointmentCallBackRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { requestCallBack(request, it) }
}

/**
 * referralsIds is one nullable string, not a list, so several ids arrive already joined.
 */
suspend fun SchedulerApi.getReferralsBySpecs(referralsIds: String?): ReferralsListData =
    suspendCoroutineUninterceptedOrReturn { getReferralsBySpecs(referralsIds, it) }

/**
 * Cancelling, registering and requesting a call back return Unit; only a failure reaches the
 * caller, as an exception.
 */
suspend fun SchedulerApi.cancelAppointment(request: CancelAppointmentRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cancelAppointment(request, it) }
}

/**
 * The kvants searches each take a request object and return different types: the pre-search gives
 * SchedulerPreSearchKvantsData and the search gives FreeAppointmentsData.
 */
suspend fun SchedulerApi.preSearchKvants(request: PreSearchKvantsRequest): SchedulerPreSearchKvantsData =
    suspendCoroutineUninterceptedOrReturn { preSearchKvants(request, it) }

suspend fun SchedulerApi.registerAppointment(request: AppointmentRegisterRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { registerAppointment(request, it) }
}

suspend fun SchedulerApi.searchKvants(request: SearchKvantsRequest): FreeAppointmentsData =
    suspendCoroutineUninterceptedOrReturn { searchKvants(request, it) }

suspend fun SchedulerApi.getSchedulerDays(request: SchedulerDaysRequest): SchedulerDaysData =
    suspendCoroutineUninterceptedOrReturn { getSchedulerDays(request, it) }
