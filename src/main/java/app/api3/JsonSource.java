/*
 * Supplies JSON for the current user and by resource id, plus a payments client.
 */
package app.api3;

import com.google.android.gms.wallet.PaymentsClient;

import org.json.JSONObject;

public interface JsonSource {

    JSONObject getUserJson();

    JSONObject getJsonById(int resId);

    PaymentsClient getDocumentsSummary();
}
