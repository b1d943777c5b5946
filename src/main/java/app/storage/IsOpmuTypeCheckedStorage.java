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

    public final void delete() {
        this.preferences.edit().remove("IsOpmuTypeChecked").apply();
    }
}
