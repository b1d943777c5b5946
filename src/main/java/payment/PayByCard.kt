/*
 * Shows a waiting status, awaits card processing on IO, then shows success and completes; if
 * processing throws, both of those steps are skipped.
 */
package payment

import app.ext.withIO
import receipt.ui.ReceiptPaymentStatus
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter

internal suspend fun PaymentBasePresenter<PaymentView>.payByCard(paymentToken: String) {
    viewState.showErrorState(ReceiptPaymentStatus.WAIT)
    withIO { processCardPayment(paymentToken) }
    viewState.showErrorState(ReceiptPaymentStatus.SUCCESS)
    onPaymentCompleted()
}
