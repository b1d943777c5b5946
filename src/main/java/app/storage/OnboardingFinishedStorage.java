/*
 * Keeps one boolean under IsOnboardingFinished: get falls back to false, save writes the value it
 * is given, and delete removes the key. Example: save(true) followed by delete() makes get return
 * false again, the same as a fresh install.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the onboarding pages were gone through once.
 */
public final class OnboardingFinishedStorage {
    public final SharedPreferences preferences;

    public OnboardingFinishedStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final boolean get() {
        return this.preferences.getBoolean("IsOnboardingFinished", false);
    }

    public final void save(boolean finished) {
        this.preferences.edit().putBoolean("IsOnboardingFinished", finished).apply();
    }

    public final void delete() {
        this.preferences.edit().remove("IsOnboardingFinished").apply();
    }
}
