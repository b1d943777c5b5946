/*
 * Pays from the personal account: shows WAIT, waits for confirmation through withIO, then shows
 * SUCCESS and calls onPaymentCompleted. No failure state is set here; an exception skips both
 * later steps.
 */
package payment

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter
import receipt.ui.ReceiptPaymentStatus

class PayByPersonalAccountAction(
    private val presenter: PaymentBasePresenter<PaymentView>
) {

    suspend fun pay() {
        presenter.viewState.showErrorState(ReceiptPaymentStatus.WAIT)
        withIO {
            presenter.awaitPaymentConfirmation()
        }
        presenter.viewState.showErrorState(ReceiptPaymentStatus.SUCCESS)
        presenter.onPaymentCompleted()
    }
}
