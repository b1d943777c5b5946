/*
 * Checks an FPS payment by its id: the view first shows WAIT, then startPaymentByFpsChecking runs
 * through withIO. Once it returns, paymentInProgress is cleared whatever the outcome. A true
 * result shows SUCCESS and calls onPaymentCompleted; a false one shows ERROR.
 */
package payment

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter
import receipt.ui.ReceiptPaymentStatus

class FpsPaymentCheckAction(
    private val presenter: PaymentBasePresenter<PaymentView>,
    private val paymentId: String
) {

    suspend fun check() {
        presenter.viewState.showErrorState(ReceiptPaymentStatus.WAIT)
        val isSuccess = withIO {
            presenter.paymentService.startPaymentByFpsChecking(paymentId)
        }
        presenter.paymentInProgress = false
        if (isSuccess) {
            presenter.viewState.showErrorState(ReceiptPaymentStatus.SUCCESS)
            presenter.onPaymentCompleted()
        } else {
            presenter.viewState.showErrorState(ReceiptPaymentStatus.ERROR)
        }
    }
}
