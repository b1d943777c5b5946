package paymentcards

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

/**
 * Loading indicator is shown before the IO fetch; applyCards runs afterwards on the calling
 * context.
 */
suspend fun PaymentCardsPresenter.loadPaymentCards() {
    viewState.showLoading()
    withIO { fetchPaymentCards() }.applyCards()
}
