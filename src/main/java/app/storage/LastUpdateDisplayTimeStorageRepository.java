/*
 * Keeps the epoch-ms time of the last update notice under LastUpdateDisplayTime. getValue's 0
 * default is what both a fresh install and delete produce.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * When (epoch ms) the app-update notice was last shown; 0 when never.
 */
public final class LastUpdateDisplayTimeStorageRepository {
    public final SharedPreferences preferences;

    public LastUpdateDisplayTimeStorageRepository(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final long getValue() {
        return this.preferences.getLong("LastUpdateDisplayTime", 0L);
    }

    public final void save(long timeMs) {
        // apply updates the in-memory preferences immediately and persists in the background, so a
        // getValue right after save already returns timeMs.
        this.preferences.edit().putLong("LastUpdateDisplayTime", timeMs).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("LastUpdateDisplayTime").apply();
    }
}
