/*
 * Fixed values that GooglePayConfig copies into payment requests: the allowed card auth methods,
 * the card networks and the gateway tokenization parameters.
 */
package app.pay;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

public final class PayConstants {
    public static final List<String> authMethods = kotlin.collections.CollectionsKt.listOf(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
    public static final List<String> cardNetworks = kotlin.collections.CollectionsKt.listOf(new String[]{"AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA"});
    /**
     * Turned into a new JSONObject for the tokenization parameters on each getJsonById call.
     */
    public static final Map<String, String> gatewayParameters = kotlin.collections.MapsKt.mapOf(new Pair<>("gateway", "sberbank"), new Pair<>("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID"));
}
