/*
 * Keeps the session id and the token under two separate keys, CurrentSessionId and
 * CurrentSessionToken, and writes or removes each on its own. get is the only method that reads
 * both, and clear removes both in a single editor apply.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in session: its id (the pid it was opened for) and the access token sent with every
 * request. A session counts as present only while a token is stored.
 */
public final class CurrentSessionStorage {
    public final SharedPreferences preferences;

    public CurrentSessionStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final Long getSessionId() {
        // contains is checked first because getLong needs a default. Without this check, a missing
        // id would come back as -1 instead of null.
        if (this.preferences.contains("CurrentSessionId")) {
            return Long.valueOf(this.preferences.getLong("CurrentSessionId", -1));
        }
        return null;
    }

    /**
     * Example: with id 42 and a token stored, get returns 42. After reset it returns null, while
     * getSessionId still returns 42 until clear.
     */
    public final Long get() {
        if (getToken() == null) {
            return null;
        }
        return getSessionId();
    }

    public final String getToken() {
        return this.preferences.getString("CurrentSessionToken", null);
    }

    public final void setCurrentSessionId(long id) {
        this.preferences.edit().putLong("CurrentSessionId", id).apply();
    }

    public final void setCurrentSessionToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.preferences.edit().putString("CurrentSessionToken", token).apply();
    }

    /**
     * Ends the session for the server side: the token goes, the id stays until clear.
     */
    public final void reset() {
        this.preferences.edit().remove("CurrentSessionToken").apply();
    }

    public final void clear() {
        this.preferences.edit().remove("CurrentSessionToken").remove("CurrentSessionId").apply();
    }
}
