/*
 * Declares the visits endpoints as Retrofit suspend-style calls. It covers a paged list with
 * optional filters, its months list, one visit by id, and that visit's questions and answers. The
 * three per-visit calls share the {visitId} segment, so the same long id identifies the visit in
 * each.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.EvaluateAnswersForm;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.QuestionsData;
import ru.fenrania.jaldenia.domain.models.VisitSingleData;
import ru.fenrania.jaldenia.domain.models.VisitsData;

public interface VisitsApi {

    @GET("visits/months/")
    Object getVisitsMonths(Continuation<? super MonthsData> continuation);

    /**
     * Any null limit, offset, search or months value is left out of the query. The months string
     * is sent exactly as the caller builds it.
     */
    @GET("visits/")
    Object getVisits(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("search") String search,
            @Query("months") String months,
            Continuation<? super VisitsData> continuation
    );

    @GET("visits/{visitId}/")
    Object getVisit(@Path("visitId") long visitId, Continuation<? super VisitSingleData> continuation);

    /**
     * Reads the questions for one visit as QuestionsData. sendVisitAnswers posts to the answers/
     * path beneath it.
     */
    @GET("visits/{visitId}/questions/")
    Object getVisitQuestions(@Path("visitId") long visitId, Continuation<? super QuestionsData> continuation);

    /**
     * The body type is EvaluateAnswersForm even though the parameter is named sendAnswersRequest.
     * Retrofit serializes whatever object is passed, and nothing comes back.
     */
    @POST("visits/{visitId}/questions/answers/")
    Object sendVisitAnswers(@Path("visitId") long visitId, @Body EvaluateAnswersForm sendAnswersRequest, Continuation<? super Unit> continuation);
}
