package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.MarksData;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.PrescriptionsData;
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData;
import ru.fenrania.jaldenia.domain.models.UpdateMarksRequest;
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm;

/**
 * Retrofit interface for prescriptions, their intake marks and cancellation reasons.
 */
public interface PrescriptionService {

    @GET("prescriptions/months/")
    Object fetchMonths(Continuation<? super MonthsData> continuation);

    @POST("prescriptions/mark/")
    Object updateMark(@Body UpdatePrescriptionMarkForm form, Continuation<? super MarksData> continuation);

    @GET("prescriptions/cancel_reasons/")
    Object fetchCancellationReasons(Continuation<? super ReasonsCancellationData> continuation);

    @POST("prescriptions/marks/")
    Object updateMarks(@Body UpdateMarksRequest request, Continuation<? super MarksData> continuation);

    /**
     * pids is the comma-separated list of patients; null means the current one.
     */
    @GET("prescriptions/")
    Object fetchPrescriptions(@Query("start_date") String startDate, @Query("pids") String pids,
                              Continuation<? super PrescriptionsData> continuation);

    @GET("prescriptions/history/")
    Object fetchPrescriptionsPaged(@Query("start_date") String startDate, @Query("pids") String pids,
                                   @Query("page") Integer page, @Query("limit") Integer limit,
                                   Continuation<? super PrescriptionsData> continuation);
}
