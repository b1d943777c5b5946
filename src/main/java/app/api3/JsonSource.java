package app.api3;

import n7.n_2;

import org.json.JSONObject;

/**
 * Supplies JSON objects for the user and by resource id.
 */
public interface JsonSource {

    JSONObject getUserJson();

    JSONObject getJsonById(int resId);

    n_2 getDocumentsSummary();
}
