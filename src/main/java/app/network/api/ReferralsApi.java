/*
 * Lists directions and hides one, through Retrofit suspend calls. SchedulerApi also queries the
 * same directions/ path, with a specs filter.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import ru.fenrania.jaldenia.data.net.models.ReferralSetIsHiddenFromHomeRequest;
import ru.fenrania.jaldenia.domain.models.ReferralsListData;

public interface ReferralsApi {

    @GET("directions/")
    Object getDirections(Continuation<? super ReferralsListData> continuation);

    /**
     * directionId is a primitive long and so always fills the path segment. The body is sent in
     * addition to that id.
     */
    @POST("directions/{directionId}/set_reject/")
    Object setReferralHidden(
            @Path("directionId") long directionId,
            @Body ReferralSetIsHiddenFromHomeRequest referralSetIsHiddenFromHomeRequest,
            Continuation<? super Unit> continuation
    );
}
