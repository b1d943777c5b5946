/*
 * Reads service groups, services and promotions through Retrofit suspend calls, and submits a
 * service request form. Services are fetched either by group id or by a free-text search.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData;
import ru.fenrania.jaldenia.domain.models.ServiceRequestForm;
import ru.fenrania.jaldenia.domain.models.ServicesData;

public interface ShowcaseApi {

    /**
     * groupId is a primitive long and is always sent as group_id.
     */
    @GET("showcase/services/")
    Object getServices(@Query("group_id") long groupId, Continuation<? super ServicesData> continuation);

    @GET("showcase/actions/")
    Object getPromotions(Continuation<? super PromotionsData> continuation);

    @GET("showcase/")
    Object getServiceGroups(Continuation<? super ServiceGroupsData> continuation);

    /**
     * The query goes out as q, URL-encoded by Retrofit. A null query leaves the parameter out.
     */
    @GET("showcase/search/")
    Object searchServices(@Query("q") String query, Continuation<? super ServicesData> continuation);

    /**
     * Posts to a scheduler/ path although it is declared here, using a ServiceRequestForm from the
     * domain models package.
     */
    @POST("scheduler/simple-request/")
    Object sendServiceRequest(@Body ServiceRequestForm serviceRequestForm, Continuation<? super Unit> continuation);
}
