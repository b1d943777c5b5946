/*
 * Starts a wallet payment. It asks the presenter's wallet repository for the JSON stored under the
 * presenter's getAmount() value and parses it into a PaymentDataRequest. It then hands that
 * request, with the presenter's PaymentsClient, to the view's launchGooglePay. When no JSON is
 * found, the view gets the ERROR payment state instead.
 */
package payment;

import org.json.JSONObject;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import receipt.ui.ReceiptPaymentStatus;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class PaymentDataRequestBuilder extends Lambda implements Function0 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke() {
        PaymentDataRequest paymentDataRequest;
        PaymentBasePresenter<PaymentView> paymentBasePresenter = this.presenter;
        int paymentChannelRes = paymentBasePresenter.getAmount();
        // getJsonById can return null, and in that case no request is built.
        JSONObject paymentDataRequest2 = paymentBasePresenter.getPaymentRepository().getWalletRep().getJsonById(paymentChannelRes);
        if (paymentDataRequest2 != null) {
            paymentDataRequest = PaymentDataRequest.fromJson(paymentDataRequest2.toString());
        } else {
            paymentDataRequest = null;
        }
        PaymentView viewState = paymentBasePresenter.getViewState();
        // The error state is chosen only when no JSON was found; the client is checked only on the
        // launch path.
        if (paymentDataRequest == null) {
            viewState.showErrorState(ReceiptPaymentStatus.ERROR);
        } else {
            PaymentsClient paymentsClient = paymentBasePresenter.paymentsClient;
            if (paymentsClient != null) {
                viewState.launchGooglePay(paymentsClient, paymentDataRequest);
            } else {
                // An unset paymentsClient throws UninitializedPropertyAccessException here, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("paymentsClient");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public PaymentDataRequestBuilder(PaymentBasePresenter paymentBasePresenter) {
        super(0);
        this.presenter = paymentBasePresenter;
    }
}
