package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The clinics chosen in the appointment filter; dropped on logout.
 */
public final class SelectedClinicsStorage {
    public final SharedPreferences preferences;

    public SelectedClinicsStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void delete() {
        this.preferences.edit().remove("SelectedClinics").apply();
    }
}
