package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.PayByCardRequest;
import ru.fenrania.jaldenia.data.net.models.PayByFastPaymentsSystemRequest;
import ru.fenrania.jaldenia.data.net.models.PayByGooglePayRequest;
import ru.fenrania.jaldenia.data.net.models.PayByNewCardRequest;
import ru.fenrania.jaldenia.data.net.models.PayByPersonalAccountRequest;
import ru.fenrania.jaldenia.data.net.models.RemovePaymentCardRequest;
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByCardRequest;
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByFastPaymentsSystemRequest;
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByGooglePayRequest;
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByNewCardRequest;
import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData;
import ru.fenrania.jaldenia.domain.models.PayByNewCardData;
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData;
import ru.fenrania.jaldenia.domain.models.PaymentCardsData;
import ru.fenrania.jaldenia.domain.models.PaymentCheckData;
import ru.fenrania.jaldenia.domain.models.PaymentMethodsData;
import ru.fenrania.jaldenia.domain.models.ReplenishmentSuggestionsData;

/**
 * Retrofit interface for payments: saved cards, paying debts from the personal account, by card,
 * Google Pay or the fast payments system, and topping the account up the same ways.
 */
public interface PaymentApi {

    @GET("payments/cards/")
    Object getCards(Continuation<? super PaymentCardsData> continuation);

    @GET("payments/methods/")
    Object getPaymentMethods(Continuation<? super PaymentMethodsData> continuation);

    @POST("payments/cards/remove/")
    Object removePaymentCard(@Body RemovePaymentCardRequest request, Continuation<? super Unit> continuation);

    @GET("payments/replenishment/suggestions/")
    Object getReplenishmentSuggestions(Continuation<? super ReplenishmentSuggestionsData> continuation);

    @GET("payments/check/")
    Object checkPayment(@Query("key") String key, Continuation<? super PaymentCheckData> continuation);

    @GET("payments/fps/check/")
    Object checkPaymentByFps(@Query("key") String key, Continuation<? super PaymentCheckData> continuation);

    @POST("payments/pay/ls/")
    Object payByPersonalAccount(@Body PayByPersonalAccountRequest request, Continuation<? super Unit> continuation);

    @POST("payments/pay/card/")
    Object payByCard(@Body PayByCardRequest request, Continuation<? super Unit> continuation);

    @POST("payments/pay/new_card/")
    Object payByNewCard(@Body PayByNewCardRequest request, Continuation<? super PayByNewCardData> continuation);

    @POST("payments/pay/google_pay/")
    Object payByGooglePay(@Body PayByGooglePayRequest request, Continuation<? super PaymentByGooglePayData> continuation);

    @POST("payments/pay/fps/")
    Object payByFastPaymentsSystem(@Body PayByFastPaymentsSystemRequest request, Continuation<? super PayByFastPaymentsSystemData> continuation);

    @POST("payments/replenish/card/")
    Object replenishByCard(@Body ReplenishmentByCardRequest request, Continuation<? super Unit> continuation);

    @POST("payments/replenish/new_card/")
    Object replenishByNewCard(@Body ReplenishmentByNewCardRequest request, Continuation<? super PayByNewCardData> continuation);

    @POST("payments/replenish/google_pay/")
    Object replenishByGooglePay(@Body ReplenishmentByGooglePayRequest request, Continuation<? super PaymentByGooglePayData> continuation);

    @POST("payments/replenish/fps/")
    Object replenishByFastPaymentsSystem(@Body ReplenishmentByFastPaymentsSystemRequest request, Continuation<? super PayByFastPaymentsSystemData> continuation);
}
