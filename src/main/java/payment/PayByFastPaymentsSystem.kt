/*
 * Shows a waiting status, creates a fast payments system payment on IO, keeps its qrId as the
 * pending check token and shows its payload as a toast.
 */
package payment

import app.ext.withIO
import receipt.ui.ReceiptPaymentStatus
import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter

internal suspend fun PaymentBasePresenter<PaymentView>.payByFastPaymentsSystem() {
    viewState.showErrorState(ReceiptPaymentStatus.WAIT)
    val payment: PayByFastPaymentsSystemData = withIO { createFastPaymentsSystemPayment() }
    pendingCheckToken = payment.qrId
    viewState.showToast(payment.payload)
}
