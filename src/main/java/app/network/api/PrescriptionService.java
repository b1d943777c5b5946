/*
 * Declares the prescription endpoints in Java's view of Kotlin suspend functions: a trailing
 * Continuation and an Object return. Reads cover the filter months, the cancellation reasons, the
 * current list and the paged history. Writes post either one mark form or a batch request. Both
 * writes decode the resulting MarksData, so the caller can redraw marks from the reply without
 * fetching the list again.
 */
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

    /**
     * Answers with the same MonthsData type the analyses list uses for its month filter.
     */
    @GET("prescriptions/months/")
    Object fetchMonths(Continuation<? super MonthsData> continuation);

    @POST("prescriptions/mark/")
    Object updateMark(@Body UpdatePrescriptionMarkForm form, Continuation<? super MarksData> continuation);

    @GET("prescriptions/cancel_reasons/")
    Object fetchCancellationReasons(Continuation<? super ReasonsCancellationData> continuation);

    /**
     * The batch counterpart of updateMark: many marks change in one request, with one MarksData
     * reply.
     */
    @POST("prescriptions/marks/")
    Object updateMarks(@Body UpdateMarksRequest request, Continuation<? super MarksData> continuation);

    /**
     * search is the list's search text and months the comma-joined "yyyy-MM" months chosen in its
     * filter, as the other history searches send them; a null one is left out.
     */
    @GET("prescriptions/")
    Object fetchPrescriptions(@Query("search") String search, @Query("months") String months,
                              Continuation<? super PrescriptionsData> continuation);

    /** page is the number of history items already shown (the offset), limit the page size. */
    @GET("prescriptions/history/")
    Object fetchPrescriptionsPaged(@Query("search") String search, @Query("months") String months,
                                   @Query("page") Integer page, @Query("limit") Integer limit,
                                   Continuation<? super PrescriptionsData> continuation);
}
