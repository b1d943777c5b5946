/*
 * Keeps one epoch-ms timestamp under LastReviewDisplayTime. getValue falls back to 0, which is
 * also what it reads after delete.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * When (epoch ms) the review request was last shown; 0 when never.
 */
public final class LastReviewDisplayTimeStorage {
    public final SharedPreferences preferences;

    public LastReviewDisplayTimeStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final long getValue() {
        return this.preferences.getLong("LastReviewDisplayTime", 0L);
    }

    /**
     * apply changes the in-memory preferences at once and writes the file later, so getValue right
     * after save already returns timeMs.
     */
    public final void save(long timeMs) {
        this.preferences.edit().putLong("LastReviewDisplayTime", timeMs).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("LastReviewDisplayTime").apply();
    }
}
