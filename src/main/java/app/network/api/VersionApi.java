/*
 * Fetches VersionData from version/ with a single Retrofit suspend call.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import ru.fenrania.jaldenia.domain.models.VersionData;

public interface VersionApi {

    @GET("version/")
    Object getVersion(Continuation<? super VersionData> continuation);
}
