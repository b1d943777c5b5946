// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): the JSON request asking whether Google Pay can be used.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        if (isReadyToPayRequestJson == null) {
            throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
        }
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }

    public String toJson() {
        return json;
    }
}
