/*
 * Binds a string preference to the fixed key ImportantPrescriptionImagePreference in the given
 * SharedPreferences through StringPreferences.
 */
package prefs;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionImagePreferences extends StringPreferences {
    public PrescriptionImagePreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "ImportantPrescriptionImagePreference");
        // The null check runs only after super has already received the instance.
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
    }
}
