/*
 * Declares the scheduler endpoints as Retrofit suspend-style calls. Read calls use GET with query
 * filters, and the v2 lookups (pre_search_kvants, search_kvants, days) send their criteria as POST
 * bodies and read back typed data. Registration, cancellation and callback requests return
 * nothing. Boxed Long or Integer parameters may be null to leave out a filter, while primitive
 * ones must always be given.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.AppointmentCallBackRequest;
import ru.fenrania.jaldenia.data.net.models.AppointmentRegisterRequest;
import ru.fenrania.jaldenia.data.net.models.CancelAppointmentRequest;
import ru.fenrania.jaldenia.data.net.models.PreSearchKvantsRequest;
import ru.fenrania.jaldenia.data.net.models.SchedulerDaysRequest;
import ru.fenrania.jaldenia.data.net.models.SearchKvantsRequest;
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentsListData;
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData;
import ru.fenrania.jaldenia.domain.models.ReferralsListData;
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData;
import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData;
import ru.fenrania.jaldenia.domain.models.SchedulerData;
import ru.fenrania.jaldenia.domain.models.SchedulerDaysData;
import ru.fenrania.jaldenia.domain.models.SchedulerPreSearchKvantsData;
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData;

public interface SchedulerApi {

    /**
     * specId and doctorId are boxed, so either may be null and is then left out, for example
     * spec=3 alone gives ?spec=3.
     */
    @GET("scheduler/v2/referrals/")
    Object getScheduleReferrals(
            @Query("spec") Long specId,
            @Query("doctor") Long doctorId,
            Continuation<? super ScheduleReferralsData> continuation
    );

    @GET("scheduler/records/active/")
    Object getActiveAppointments(Continuation<? super ActiveAppointmentsListData> continuation);

    @GET("scheduler/index/")
    Object getSchedulerIndex(Continuation<? super SchedulerData> continuation);

    /**
     * doctor, spec and clinic are primitive longs, so all three are always sent; only the date
     * string could be dropped, if it is null. The caller formats the date.
     */
    @GET("scheduler/worktime/")
    Object getWorkTime(
            @Query("doctor") long doctorId,
            @Query("spec") long specId,
            @Query("clinic") long clinicId,
            @Query("date") String date,
            Continuation<? super ScheduleWorkTimeData> continuation
    );

    /**
     * Filters and paging are boxed and optional. A search with limit 10 and offset 20 and no
     * clinic or doctor sends only those three values.
     */
    @GET("scheduler/search/")
    Object searchSchedule(
            @Query("search") String search,
            @Query("clinic") Long clinicId,
            @Query("doctor") Long doctorId,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            Continuation<? super SchedulerSearchData> continuation
    );

    @POST("scheduler/request/")
    Object requestCallBack(@Body AppointmentCallBackRequest appointmentCallBackRequest, Continuation<? super Unit> continuation);

    /**
     * Hits the same directions/ path as ReferralsApi.getDirections and yields the same
     * ReferralsListData, narrowed by a caller-built specs string.
     */
    @GET("directions/")
    Object getReferralsBySpecs(
            @Query("specs") String specs,
            Continuation<? super ReferralsListData> continuation
    );

    @POST("scheduler/cancel/")
    Object cancelAppointment(@Body CancelAppointmentRequest cancelAppointmentRequest, Continuation<? super Unit> continuation);

    /**
     * Returns SchedulerPreSearchKvantsData, while searchKvants below returns FreeAppointmentsData.
     * The two lookups take different request bodies.
     */
    @POST("scheduler/v2/pre_search_kvants/")
    Object preSearchKvants(@Body PreSearchKvantsRequest preSearchKvantsRequest, Continuation<? super SchedulerPreSearchKvantsData> continuation);

    /**
     * Registration returns Unit, so success is only normal completion; a rejected slot surfaces as
     * an exception.
     */
    @POST("scheduler/v2/register/")
    Object registerAppointment(@Body AppointmentRegisterRequest appointmentRegisterRequest, Continuation<? super Unit> continuation);

    @POST("scheduler/v2/search_kvants/")
    Object searchKvants(@Body SearchKvantsRequest searchKvantsRequest, Continuation<? super FreeAppointmentsData> continuation);

    /**
     * A lookup sent as a POST: the criteria travel in SchedulerDaysRequest rather than in the
     * query string.
     */
    @POST("scheduler/v2/days/")
    Object getSchedulerDays(@Body SchedulerDaysRequest schedulerDaysRequest, Continuation<? super SchedulerDaysData> continuation);
}
