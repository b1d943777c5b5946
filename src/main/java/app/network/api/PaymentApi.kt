/*
 * Declares the payment endpoints as Retrofit suspend functions. Paying and replenishing come in
 * matching pairs, one pay/ and one replenish/ path per method. Saved-card and personal-account
 * calls decode no body, so their outcome is only success or an exception. New card, Google Pay and
 * fast payments calls return a response object for the caller to act on. The two check endpoints
 * read a payment's state by key.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.fenrania.jaldenia.data.net.models.PayByCardRequest
import ru.fenrania.jaldenia.data.net.models.PayByFastPaymentsSystemRequest
import ru.fenrania.jaldenia.data.net.models.PayByGooglePayRequest
import ru.fenrania.jaldenia.data.net.models.PayByNewCardRequest
import ru.fenrania.jaldenia.data.net.models.PayByPersonalAccountRequest
import ru.fenrania.jaldenia.data.net.models.RemovePaymentCardRequest
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByCardRequest
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByFastPaymentsSystemRequest
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByGooglePayRequest
import ru.fenrania.jaldenia.data.net.models.ReplenishmentByNewCardRequest
import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData
import ru.fenrania.jaldenia.domain.models.PayByNewCardData
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData
import ru.fenrania.jaldenia.domain.models.PaymentCardsData
import ru.fenrania.jaldenia.domain.models.PaymentCheckData
import ru.fenrania.jaldenia.domain.models.PaymentMethodsData
import ru.fenrania.jaldenia.domain.models.ReplenishmentSuggestionsData

/**
 * Retrofit interface for payments: saved cards, paying debts from the personal account, by card,
 * Google Pay or the fast payments system, and topping the account up the same ways.
 */
interface PaymentApi {

    @GET("payments/cards/")
    suspend fun getCards(): PaymentCardsData

    @GET("payments/methods/")
    suspend fun getPaymentMethods(): PaymentMethodsData

    /**
     * The answer has no body, so an updated card list needs a separate getCards call.
     */
    @POST("payments/cards/remove/")
    suspend fun removePaymentCard(@Body request: RemovePaymentCardRequest)

    @GET("payments/replenishment/suggestions/")
    suspend fun getReplenishmentSuggestions(): ReplenishmentSuggestionsData

    /**
     * A null key is left out of the query. Both checks answer with PaymentCheckData, so one
     * handler can read either.
     */
    @GET("payments/check/")
    suspend fun checkPayment(@Query("key") key: String?): PaymentCheckData

    @GET("payments/fps/check/")
    suspend fun checkPaymentByFps(@Query("key") key: String?): PaymentCheckData

    /**
     * Like payByCard and replenishByCard, this decodes nothing; returning without an exception is
     * the whole result.
     */
    @POST("payments/pay/ls/")
    suspend fun payByPersonalAccount(@Body request: PayByPersonalAccountRequest)

    @POST("payments/pay/card/")
    suspend fun payByCard(@Body request: PayByCardRequest)

    /**
     * The new-card pay and replenish calls share PayByNewCardData. Likewise the Google Pay pair
     * shares PaymentByGooglePayData and the fast payments pair PayByFastPaymentsSystemData, so one
     * handler per method serves both directions.
     */
    @POST("payments/pay/new_card/")
    suspend fun payByNewCard(@Body request: PayByNewCardRequest): PayByNewCardData

    @POST("payments/pay/google_pay/")
    suspend fun payByGooglePay(@Body request: PayByGooglePayRequest): PaymentByGooglePayData

    @POST("payments/pay/fps/")
    suspend fun payByFastPaymentsSystem(@Body request: PayByFastPaymentsSystemRequest): PayByFastPaymentsSystemData

    @POST("payments/replenish/card/")
    suspend fun replenishByCard(@Body request: ReplenishmentByCardRequest)

    @POST("payments/replenish/new_card/")
    suspend fun replenishByNewCard(@Body request: ReplenishmentByNewCardRequest): PayByNewCardData

    @POST("payments/replenish/google_pay/")
    suspend fun replenishByGooglePay(@Body request: ReplenishmentByGooglePayRequest): PaymentByGooglePayData

    @POST("payments/replenish/fps/")
    suspend fun replenishByFastPaymentsSystem(@Body request: ReplenishmentByFastPaymentsSystemRequest): PayByFastPaymentsSystemData
}
