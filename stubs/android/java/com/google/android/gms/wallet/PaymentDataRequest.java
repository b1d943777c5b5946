// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): the JSON request for payment data.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        if (paymentDataRequestJson == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        return new PaymentDataRequest(paymentDataRequestJson);
    }

    public String toJson() {
        return json;
    }
}
