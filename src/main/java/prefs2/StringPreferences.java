/*
 * Wraps one string stored in SharedPreferences under a given key. getValue returns null when the
 * key is absent and the stored string otherwise. setValue rejects null and writes with apply, and
 * delete removes the key.
 */
package prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringPreferences {
    public final String defaultValue;
    public final String fallbackValue;
    public final String key;
    public final SharedPreferences preferences;

    public StringPreferences(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = null;
        this.fallbackValue = "";
    }

    public final void delete() {
        this.preferences.edit().remove(this.key).apply();
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.preferences.edit().putString(this.key, str).apply();
    }

    public final String getValue() {
        if (this.preferences.contains(this.key)) {
            return this.preferences.getString(this.key, this.fallbackValue);
        }
        return null;
    }
}
