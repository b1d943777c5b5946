/*
 * Payment calls. They cover saved cards and methods, payment checks by key, top-up suggestions,
 * and paying or topping up by personal account, card, new card, fast payments system or Google
 * Pay. The default methods at the end only rename abstract calls, so an implementation supplies
 * the abstract ones alone.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData
import ru.fenrania.jaldenia.domain.models.PayByNewCardData
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData
import ru.fenrania.jaldenia.domain.models.PaymentMethodData

/**
 * Implemented by app.network.remote.PaymentRetrofitRepository.
 */
interface PaymentRepository {
    suspend fun getCards(): List<PaymentMethodData>
    suspend fun paymentByFpsCheck(key: String?): Boolean
    suspend fun paymentCheck(key: String?): Boolean
    suspend fun getReplenishmentSuggestions(): List<Float>
    suspend fun getPaymentMethods(): List<PaymentMethodData>
    suspend fun removePaymentCard(id: String?)
    /**
     * Top-up amounts are Int and payment amounts are Long in every method pair, so a payment sum
     * can exceed the Int range.
     */
    suspend fun replenishByFastPaymentsSystem(sum: Int): PayByFastPaymentsSystemData
    suspend fun payByPersonalAccount(sum: Long)
    suspend fun payByGooglePay(sum: Long, googlePayToken: String?): PaymentByGooglePayData
    suspend fun payByCard(encryptedCardData: Long, googlePayToken: String?)
    suspend fun replenishByCard(sum: Int, googlePayToken: String?)
    suspend fun replenishByNewCard(sum: Int, saveCard: Boolean): PayByNewCardData
    suspend fun payByFastPaymentsSystem(sum: Long): PayByFastPaymentsSystemData
    suspend fun replenishByGooglePay(sum: Int, googlePayToken: String?): PaymentByGooglePayData
    suspend fun payByNewCard(sum: Long, saveCard: Boolean): PayByNewCardData
    /**
     * The non-null id and key of these aliases are passed on to parameters that also accept null.
     */
    suspend fun removeCard(id: String) = removePaymentCard(id)
    suspend fun getPaymentCards() = getCards()
    suspend fun checkPayment(key: String) = paymentCheck(key)
    suspend fun checkPaymentByFps(key: String) = paymentByFpsCheck(key)
}
