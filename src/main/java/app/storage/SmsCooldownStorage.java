/*
 * Keeps one long under SmsCooldownTime: saveCooldown overwrites it with the given timestamp and
 * delete removes it. The class offers no read method of its own.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The time (epoch ms) before which no new SMS code may be requested.
 */
public final class SmsCooldownStorage {
    public final SharedPreferences preferences;

    public SmsCooldownStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void saveCooldown(long timestamp) {
        this.preferences.edit().putLong("SmsCooldownTime", timestamp).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("SmsCooldownTime").apply();
    }
}
