/*
 * Loads the payment methods and then Google Pay availability, one after the other on IO, and shows
 * the methods only while a display is still pending.
 */
package payment

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter

internal suspend fun PaymentBasePresenter<PaymentView>.loadPaymentMethods() {
    paymentMethods = withIO { paymentService.repository.getPaymentMethods() }
    googlePayEnabled = withIO { paymentRepository.isGooglePayAvailable(paymentsClient) }
    if (methodsPending) {
        viewState.showLoading()
        viewState.showPaymentMethods(buildMethodItems(paymentMethods!!))
        methodsPending = false
    }
}
