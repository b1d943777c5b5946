/*
 * Wraps one long value stored in SharedPreferences under a given key, with an optional default.
 * get reports absence as null. getValue prefers the stored value, then the default, and throws
 * NoValueFoundException when neither exists.
 */
package prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class LongPreference {
    public final Long defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public LongPreference(SharedPreferences sharedPreferences, String str, Long l) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = l;
    }

    public final void setValue(long j) {
        this.preferences.edit().putLong(this.key, j).apply();
    }

    public final Long get() {
        if (this.preferences.contains(this.key)) {
            // The -1 never comes back because contains was checked first.
            return Long.valueOf(this.preferences.getLong(this.key, -1));
        }
        return null;
    }

    public final void delete() {
        this.preferences.edit().remove(this.key).apply();
    }

    public final long getValue() {
        Long l = get();
        if (l != null) {
            return l.longValue();
        }
        Long l2 = this.defaultValue;
        if (l2 != null) {
            return l2.longValue();
        }
        // Reached, for example, when the key is absent and the default is null.
        throw new NoValueFoundException();
    }
}
