package app.interactors

import app.api.PaymentRepository
import kotlinx.coroutines.delay
import ru.fenrania.jaldenia.domain.models.PaymentMethodData

class PaymentInteractor(
    private val paymentNetRep: PaymentRepository
) {

    /** The network repository, as the payment cards screen reads its cards from it. */
    val paymentNet: PaymentRepository get() = paymentNetRep

    /** The same repository under the name the payment screens read it by. */
    val repository: PaymentRepository get() = paymentNetRep

    suspend fun removeCard(cardId: String): List<PaymentMethodData> {
        paymentNetRep.removeCard(cardId)

        return paymentNetRep.getCards()
    }

    /**
     * Polls at most three times, waiting 3 s before each check, so failure is reported after about
     * 9 s.
     */
    suspend fun startPaymentChecking(paymentId: String): Boolean {
        repeat(3) {
            delay(3000)
            if (paymentNetRep.checkPayment(paymentId)) return true
        }
        return false
    }

    /**
     * Same three-attempt, 3 s polling as card payments, but through the FPS check.
     */
    suspend fun startPaymentByFpsChecking(paymentId: String): Boolean {
        repeat(3) {
            delay(3000)
            if (paymentNetRep.checkPaymentByFps(paymentId)) return true
        }
        return false
    }
}
