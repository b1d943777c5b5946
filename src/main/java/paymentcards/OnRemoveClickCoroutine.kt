package paymentcards

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.PaymentMethodData
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

/**
 * Shows loading, removes the card on IO, then applies whatever card list the removal call returns.
 */
suspend fun PaymentCardsPresenter.onRemoveClick(card: PaymentMethodData) {
    viewState.showLoading()
    withIO { removeCardRequest(card) }.applyCards()
}
