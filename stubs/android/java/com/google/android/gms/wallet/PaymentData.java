// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): the JSON payment data Google Pay returns, carried in an Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData implements AutoResolvableResult {
    private static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String paymentDataJson) {
        return new PaymentData(paymentDataJson);
    }

    /** The payment data an activity result carries, or null. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    @Override
    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA, json);
    }
}
