/*
 * Declares the privilege endpoints in Java's view of Kotlin suspend functions. Every call decodes
 * PrivilegesData, so after any step the caller can redraw from the reply alone. The card steps
 * accept, confirm and skip all post the same VelviRelRequest body and differ only by path.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import ru.fenrania.jaldenia.data.net.models.PrivilegePromoRequest;
import ru.fenrania.jaldenia.data.net.models.PrivilegeServicesRequest;
import ru.fenrania.jaldenia.data.net.models.VelviRelRequest;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;

/**
 * Retrofit interface for the privilege programme: the patient's privileges, the card steps and
 * promo codes. Every call answers with the whole privileges state.
 */
public interface PrivilegeService {

    @GET("privileges/")
    Object fetchPrivileges(Continuation<? super PrivilegesData> continuation);

    /**
     * Despite the fetch name, this is a POST to the programme accept path and sends no body.
     */
    @POST("privileges/program/accept/")
    Object fetchPrivilegesList(Continuation<? super PrivilegesData> continuation);

    @POST("privileges/card/accept/")
    Object fetchByCard(@Body VelviRelRequest request, Continuation<? super PrivilegesData> continuation);

    @POST("privileges/card/confirm/")
    Object fetchByCardDetails(@Body VelviRelRequest request, Continuation<? super PrivilegesData> continuation);

    @POST("privileges/services/")
    Object fetchByServices(@Body PrivilegeServicesRequest request, Continuation<? super PrivilegesData> continuation);

    @POST("privileges/card/skip/")
    Object fetchByCardSummary(@Body VelviRelRequest request, Continuation<? super PrivilegesData> continuation);

    /**
     * A promo code goes in its own request type but still answers with the full privileges state.
     */
    @POST("privileges/promo/")
    Object activatePromo(@Body PrivilegePromoRequest request, Continuation<? super PrivilegesData> continuation);
}
