// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): Google Pay is not available here, so isReadyToPay answers false and
// loadPaymentData fails, unless a test's own call to setGooglePayForTest says otherwise.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /**
     * Static, so every client in the process shares the answer from the last setGooglePayForTest
     * call.
     */
    private static volatile boolean readyToPay = false;
    private static volatile String paymentDataJson = null;

    private final Context context;
    private final Wallet.WalletOptions options;

    public PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    /** For tests only: whether Google Pay answers ready, and the payment data it then returns. */
    public static void setGooglePayForTest(boolean ready, String paymentData) {
        readyToPay = ready;
        paymentDataJson = paymentData;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (readyToPay && paymentDataJson != null) {
            return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
