/*
 * Declares two Retrofit suspend endpoints. getQuestionsGroups sends the groups_ids string as a
 * single query value, built by the caller, and sendAnswers posts answers without returning a
 * value.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.SendAnswersRequest;
import ru.fenrania.jaldenia.domain.models.QuestionsGroupsData;

public interface QuestionsApi {

    @POST("questions/answers/")
    Object sendAnswers(@Body SendAnswersRequest answersRequest, Continuation<? super Unit> continuation);

    @GET("questions/groups/")
    Object getQuestionsGroups(@Query("groups_ids") String ids, Continuation<? super QuestionsGroupsData> continuation);
}
