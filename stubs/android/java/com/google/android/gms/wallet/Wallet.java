// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): the options a PaymentsClient is made with.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class Wallet {
    /** The Wallet API handle (from the served play-services-base Api); it builds no client here. */
    public static final Api<WalletOptions> API = new Api<>("Wallet.API",
            new Api.AbstractClientBuilder<Api.Client, WalletOptions>() {
            }, new Api.ClientKey<Api.Client>());

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(context, options);
    }

    public static final class WalletOptions implements Api.ApiOptions {
        public final int environment;

        public WalletOptions(Builder builder) {
            this.environment = builder.environment;
        }

        public static final class Builder {
            public int environment = 3;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
