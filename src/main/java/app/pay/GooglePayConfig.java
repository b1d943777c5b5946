/*
 * Builds request JSON for the Wallet payments API and creates the PaymentsClient. The constructor
 * prepares a base object holding the API version, and copies card auth methods, card networks and
 * merchant info from constants. getCardPaymentMethod builds a fresh CARD method from these on
 * every call. getJsonById and getUserJson both write into the same baseRequest object and return
 * it. Keys set by one call therefore stay for the next, and the latest call decides
 * allowedPaymentMethods.
 */
package app.pay;

import android.content.Context;

import app.api3.JsonSource;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayConfig implements JsonSource {
    public final JSONArray authMethods;
    /**
     * A single instance that every request-building call mutates; callers get this same object,
     * not a copy.
     */
    public final JSONObject baseRequest;
    public final JSONArray cardNetworks;
    public final Context context;
    public final JSONObject merchantInfo;

    public GooglePayConfig(Context appContext) {
        // Any JSONException from the puts is rethrown unchecked through rethrow$, so construction
        // fails instead of leaving final fields unset.
        try {
            this.context = appContext;
            JSONObject request = new JSONObject();
            request.put("apiVersion", 2);
            request.put("apiVersionMinor", 0);
            this.baseRequest = request;
            // JSONArray copies the constant lists element by element into its own array.
            this.authMethods = new JSONArray(PayConstants.authMethods);
            this.cardNetworks = new JSONArray(PayConstants.cardNetworks);
            this.merchantInfo = new JSONObject().put("merchantName", "Example Merchant");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final JSONObject getCardPaymentMethod() throws JSONException {
        JSONObject paymentMethod = new JSONObject();
        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", this.authMethods);
        parameters.put("allowedCardNetworks", this.cardNetworks);
        paymentMethod.put("type", "CARD");
        paymentMethod.put("parameters", parameters);
        return paymentMethod;
    }

    /**
     * Builds the full payment request for amount i. The card method gets a gateway tokenization
     * specification, and the amount is written as a plain decimal string: i = 1500 gives
     * totalPrice "1500" with FINAL status, RU country and RUB currency. Any JSONException makes
     * the method return null instead of throwing.
     */
    @Override
    public final JSONObject getJsonById(int i) {
        JSONObject request;
        try {
            request = this.baseRequest;
            JSONArray paymentMethods = new JSONArray();
            JSONObject cardPaymentMethod = getCardPaymentMethod();
            JSONObject tokenization = new JSONObject();
            tokenization.put("type", "PAYMENT_GATEWAY");
            tokenization.put("parameters", new JSONObject(PayConstants.gatewayParameters));
            cardPaymentMethod.put("tokenizationSpecification", tokenization);
            // Replaces any allowedPaymentMethods left by getUserJson with a one-element array
            // whose method carries tokenization.
            request.put("allowedPaymentMethods", paymentMethods.put(cardPaymentMethod));
            String totalPrice = String.valueOf(i);
            JSONObject transactionInfo = new JSONObject();
            transactionInfo.put("totalPrice", totalPrice);
            transactionInfo.put("totalPriceStatus", "FINAL");
            transactionInfo.put("countryCode", "RU");
            transactionInfo.put("currencyCode", "RUB");
            request.put("transactionInfo", transactionInfo);
            request.put("merchantInfo", this.merchantInfo);
        } catch (JSONException unused) {
            request = null;
        }
        return request;
    }

    /**
     * Creates a new PaymentsClient on every call, from the stored context and wallet options whose
     * builder environment is set to 1.
     */
    @Override
    public final PaymentsClient getDocumentsSummary() {
        Wallet.WalletOptions.Builder builder = new Wallet.WalletOptions.Builder();
        builder.environment = 1;
        Wallet.WalletOptions build = new Wallet.WalletOptions(builder);
        Context appContext = this.context;
        com.google.android.gms.common.api.Api<Wallet.WalletOptions> api = Wallet.API;
        return new PaymentsClient(appContext, build);
    }

    /**
     * Sets allowedPaymentMethods to a card method without a tokenization specification. Because
     * this writes into baseRequest, any transactionInfo and merchantInfo from an earlier
     * getJsonById call remain in the returned object.
     */
    @Override
    public final JSONObject getUserJson() {
        try {
            JSONObject request = this.baseRequest;
            request.put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()));
            return request;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
