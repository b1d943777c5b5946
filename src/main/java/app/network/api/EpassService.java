/*
 * Declares the electronic pass and queue endpoints in Java's view of Kotlin suspend functions: a
 * trailing Continuation and an Object return. fetchQueue and fetchEpasses read whole lists. The
 * queue changes and unregistration answer with one updated pass, while registration answers with
 * the whole pass list. Every request body is sent as JSON.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.AddToQueueRequest;
import ru.fenrania.jaldenia.data.net.models.AddToQueueWithCardRequest;
import ru.fenrania.jaldenia.data.net.models.NfcIdData;
import ru.fenrania.jaldenia.data.net.models.RegisterPassRequest;
import ru.fenrania.jaldenia.data.net.models.RemoveFromQueueRequest;
import ru.fenrania.jaldenia.data.net.models.UnregisterPassRequest;
import ru.fenrania.jaldenia.domain.models.EpassData;
import ru.fenrania.jaldenia.domain.models.EpassesData;
import ru.fenrania.jaldenia.domain.models.EqueueData;

/**
 * Retrofit interface for electronic passes and the electronic queue at the clinic.
 */
public interface EpassService {

    @GET("epass/queue/")
    Object fetchQueue(Continuation<? super EqueueData> continuation);

    @GET("epass/")
    Object fetchEpasses(Continuation<? super EpassesData> continuation);

    @POST("epass/queue/add/")
    Object addToQueue(@Body AddToQueueRequest request, Continuation<? super EpassData> continuation);

    @POST("epass/queue/remove/")
    Object removeFromQueue(@Body RemoveFromQueueRequest request, Continuation<? super EpassData> continuation);

    @POST("epass/register/")
    Object registerPasses(@Body RegisterPassRequest request, Continuation<? super EpassesData> continuation);

    /**
     * The NFC id travels in a POST body, not in the URL, and the answer is a single pass.
     */
    @POST("epass/nfc/")
    Object fetchEpassByNfc(@Body NfcIdData request, Continuation<? super EpassData> continuation);

    @POST("epass/unregister/")
    Object unregisterPasses(@Body UnregisterPassRequest request, Continuation<? super EpassData> continuation);

    /**
     * Differs from addToQueue only by its request type and path; it answers with the same single
     * pass.
     */
    @POST("epass/queue/add_with_card/")
    Object addToQueueWithCard(@Body AddToQueueWithCardRequest request, Continuation<? super EpassData> continuation);
}
