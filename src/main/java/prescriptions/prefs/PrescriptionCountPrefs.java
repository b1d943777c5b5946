package prescriptions.prefs;

import android.content.SharedPreferences;

import prefs.menu.PrefsMenuHolder;

/**
 * Preference holder whose default value is 0.
 */
public final class PrescriptionCountPrefs extends PrefsMenuHolder {
	public PrescriptionCountPrefs(SharedPreferences sharedPreferences) {
		super(sharedPreferences, Integer.valueOf(0));
	}

}
