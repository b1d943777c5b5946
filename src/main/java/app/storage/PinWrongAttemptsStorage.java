/*
 * Keeps one int counter under PinNumberOfWrongEntered: get falls back to 0, set stores the given
 * count, and delete removes it. The class never counts by itself. A caller reads get, adds one and
 * passes the result to set, so 2 becomes 3.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * How many wrong PINs were entered in a row; kept across restarts until a right PIN deletes it.
 */
public final class PinWrongAttemptsStorage {
    public final SharedPreferences preferences;

    public PinWrongAttemptsStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final int get() {
        return this.preferences.getInt("PinNumberOfWrongEntered", 0);
    }

    public final void set(int count) {
        this.preferences.edit().putInt("PinNumberOfWrongEntered", count).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("PinNumberOfWrongEntered").apply();
    }
}
