/*
 * Wraps one int setting: setValue writes it under key, and getValue reads it back or falls back to
 * defaultValue.
 */
package prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * An int stored under one key of the app's SharedPreferences, in the way of LongPreference.
 */
public abstract class IntPreference {
    public final Integer defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public IntPreference(SharedPreferences sharedPreferences, String key, Integer defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(int value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getValue right after this sees the new value.
        this.preferences.edit().putInt(this.key, value).apply();
    }

    /**
     * Order is stored value, then defaultValue, otherwise NoValueFoundException.
     */
    public final int getValue() {
        if (this.preferences.contains(this.key)) {
            // If the key holds a value of another type, getInt throws ClassCastException.
            return this.preferences.getInt(this.key, -1);
        }
        if (this.defaultValue != null) {
            return this.defaultValue.intValue();
        }
        throw new NoValueFoundException();
    }
}
