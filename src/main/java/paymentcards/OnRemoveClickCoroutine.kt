/*
 * Removes one payment card and updates the screen from the response. It follows the same path as
 * loadPaymentCards: show loading, run the request inside withIO, then pass the result to
 * applyCards.
 */
package paymentcards

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.PaymentMethodData
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

suspend fun PaymentCardsPresenter.onRemoveClick(card: PaymentMethodData) {
    viewState.showLoading()
    // applyCards receives the removal response here, not the result of a fresh card fetch.
    PaymentCardsPresenter.applyCards(this, withIO { removeCardRequest(card) })
}

/** [onRemoveClick] for [card] as the payment cards screen launches it. */
class OnRemoveClickCoroutine(
    private val presenter: PaymentCardsPresenter,
    private val card: PaymentMethodData,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Uses the card captured at construction, so each instance always removes that one card.
     */
    override suspend fun invoke() = presenter.onRemoveClick(card)
}
