/*
 * Implements PaymentRepository by forwarding every call to a PaymentApi service that Retrofit
 * creates. Each method either returns one field of the response, such as cards, result,
 * suggestions or methods, or wraps its arguments in a matching request object and returns the
 * API's answer unchanged. Payment calls take the sum as Long, while replenishment calls take it as
 * Int.
 */
package app.network.remote

import app.api.PaymentRepository
import app.mapper.DataMapper
import app.network.api.PaymentApi
import retrofit2.Retrofit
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
import ru.fenrania.jaldenia.domain.models.PaymentMethodData

class PaymentRetrofitRepository(private val retrofit: Retrofit) : PaymentRepository {
    /**
     * Holder for the service, built through DataMapper.lazyInit from the Retrofit passed to the
     * constructor and read through value.
     */
    private val api = DataMapper.lazyInit { retrofit.create(PaymentApi::class.java) }

    /**
     * Gives public access to the same PaymentApi instance that every method below uses, so callers
     * can reach endpoints this class does not wrap.
     */
    fun getApi(): PaymentApi = api.value

    override suspend fun getCards(): List<PaymentMethodData> = getApi().getCards().cards

    /**
     * The key is sent as is, even when null, and the Boolean answer comes from the response's
     * result field; paymentCheck below follows the same pattern.
     */
    override suspend fun paymentByFpsCheck(key: String?): Boolean =
        getApi().checkPaymentByFps(key).result

    override suspend fun paymentCheck(key: String?): Boolean =
        getApi().checkPayment(key).result

    override suspend fun getReplenishmentSuggestions(): List<Float> =
        getApi().getReplenishmentSuggestions().suggestions

    override suspend fun getPaymentMethods(): List<PaymentMethodData> =
        getApi().getPaymentMethods().methods

    /**
     * No return type is declared here, so this method and the other unannotated ones return
     * whatever the matching PaymentApi call returns.
     */
    override suspend fun removePaymentCard(id: String?) =
        getApi().removePaymentCard(RemovePaymentCardRequest(id))

    override suspend fun replenishByFastPaymentsSystem(sum: Int): PayByFastPaymentsSystemData =
        getApi().replenishByFastPaymentsSystem(ReplenishmentByFastPaymentsSystemRequest(sum))

    override suspend fun payByPersonalAccount(sum: Long) =
        getApi().payByPersonalAccount(PayByPersonalAccountRequest(sum))

    override suspend fun payByGooglePay(sum: Long, googlePayToken: String?): PaymentByGooglePayData =
        getApi().payByGooglePay(PayByGooglePayRequest(sum, googlePayToken))

    /**
     * encryptedCardData is a Long, and it is placed into PayByCardRequest together with the token
     * without any conversion.
     */
    override suspend fun payByCard(encryptedCardData: Long, googlePayToken: String?) =
        getApi().payByCard(PayByCardRequest(encryptedCardData, googlePayToken))

    override suspend fun replenishByCard(sum: Int, googlePayToken: String?) =
        getApi().replenishByCard(ReplenishmentByCardRequest(sum, googlePayToken))

    override suspend fun replenishByNewCard(sum: Int, saveCard: Boolean): PayByNewCardData =
        getApi().replenishByNewCard(ReplenishmentByNewCardRequest(sum, saveCard))

    override suspend fun payByFastPaymentsSystem(sum: Long): PayByFastPaymentsSystemData =
        getApi().payByFastPaymentsSystem(PayByFastPaymentsSystemRequest(sum))

    override suspend fun replenishByGooglePay(sum: Int, googlePayToken: String?): PaymentByGooglePayData =
        getApi().replenishByGooglePay(ReplenishmentByGooglePayRequest(sum, googlePayToken))

    override suspend fun payByNewCard(sum: Long, saveCard: Boolean): PayByNewCardData =
        getApi().payByNewCard(PayByNewCardRequest(sum, saveCard))

}
