/*
 * Fetches instrumental research records in pages through Retrofit suspend calls, with
 * getResearchesMonths giving MonthsData. In getResearches, Retrofit drops any null search, months,
 * limit or offset from the query.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.ResearchesData;

public interface ResearchesApi {

    @GET("instrumental/months/")
    Object getResearchesMonths(Continuation<? super MonthsData> continuation);

    @GET("instrumental/")
    Object getResearches(
            @Query("search") String query,
            @Query("months") String months,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            Continuation<? super ResearchesData> continuation
    );
}
