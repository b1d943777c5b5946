/*
 * Loads the payment card list. The loading state is shown first, then the fetch runs inside
 * withIO. The result is handed to PaymentCardsPresenter.applyCards.
 */
package paymentcards

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

suspend fun PaymentCardsPresenter.loadPaymentCards() {
    viewState.showLoading()
    // applyCards is called through the class name with the presenter passed in explicitly, so it
    // gets this instead of being called on it.
    PaymentCardsPresenter.applyCards(this, withIO { fetchPaymentCards() })
}

/** [loadPaymentCards] as PaymentCardsPresenter launches it. */
class LoadPaymentCardsCoroutine(
    private val presenter: PaymentCardsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadPaymentCards()
}
