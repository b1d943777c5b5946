/*
 * Keeps one epoch-ms timestamp under HomeLastCacheUpdateMs: set overwrites it, delete removes it,
 * and get turns a missing key into null.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * When (epoch ms) the home screen cache was last refreshed; null before the first refresh.
 */
public final class LastCacheUpdateMsStorage {
    public final SharedPreferences preferences;

    public LastCacheUpdateMsStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final Long get() {
        // contains is checked first so a missing key yields null instead of the -1 default. A
        // stored -1 is still returned as -1.
        if (this.preferences.contains("HomeLastCacheUpdateMs")) {
            return Long.valueOf(this.preferences.getLong("HomeLastCacheUpdateMs", -1));
        }
        return null;
    }

    public final void set(long timeMs) {
        this.preferences.edit().putLong("HomeLastCacheUpdateMs", timeMs).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("HomeLastCacheUpdateMs").apply();
    }
}
