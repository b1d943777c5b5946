/*
 * Starts a payment with a new card. After showing WAIT, it creates the payment through withIO,
 * keeps the returned orderId as the presenter's pendingPaymentToken and opens the returned url in
 * the PaymentWebView screen. Whether to save the card is passed on to createNewCardPayment.
 */
package payment

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.PayByNewCardData
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter
import receipt.ui.ReceiptPaymentStatus

class PayByNewCardAction(
    private val presenter: PaymentBasePresenter<PaymentView>,
    private val saveCard: Boolean
) {

    suspend fun pay() {
        presenter.viewState.showErrorState(ReceiptPaymentStatus.WAIT)
        val data: PayByNewCardData = withIO {
            presenter.createNewCardPayment(saveCard)
        }
        presenter.pendingPaymentToken = data.orderId
        presenter.router.navigateTo(
            app.navigation.NavigationCommand(
                "PaymentWebView",
                webview.WebViewFragmentCreator(data.url, 2),
                true
            )
        )
    }
}
