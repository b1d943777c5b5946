/*
 * Persists one boolean under the key IsBiometricsEnabled. get falls back to false, so after delete
 * it reads the same as never enabled.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user chose to sign in with biometrics instead of the PIN.
 */
public final class BiometricsEnabledStorage {
    public final SharedPreferences preferences;

    public BiometricsEnabledStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean get() {
        return this.preferences.getBoolean("IsBiometricsEnabled", false);
    }

    public final void setEnabled(boolean enabled) {
        // apply updates the in-memory preferences at once and writes to disk later, so a get right
        // after this already sees enabled.
        this.preferences.edit().putBoolean("IsBiometricsEnabled", enabled).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("IsBiometricsEnabled").apply();
    }
}
