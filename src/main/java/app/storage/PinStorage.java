/*
 * Reads one string under the key Pin through StringPreferences. This class adds only get, a
 * forward to getValue, and no write method of its own.
 */
package app.storage;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

/**
 * The four-digit PIN that opens the app; null when none is set.
 */
public final class PinStorage extends StringPreferences {
    public PinStorage(SharedPreferences preferences) {
        super(preferences, "Pin");
    }

    public final String get() {
        return getValue();
    }
}
