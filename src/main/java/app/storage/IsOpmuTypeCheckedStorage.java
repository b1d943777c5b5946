/*
 * Keeps one boolean under IsOpmuTypeChecked: get falls back to false, refresh sets it to true, and
 * delete removes it. No method writes false, so the only way back to false is delete, after which
 * get's default applies.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the OPMU document type was already confirmed by the user; dropped on logout.
 */
public final class IsOpmuTypeCheckedStorage {
    public final SharedPreferences preferences;

    public IsOpmuTypeCheckedStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean get() {
        return this.preferences.getBoolean("IsOpmuTypeChecked", false);
    }

    /** Marks the type as confirmed now (after the service contract type has been shown). */
    public final void refresh() {
        this.preferences.edit().putBoolean("IsOpmuTypeChecked", true).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("IsOpmuTypeChecked").apply();
    }
}
