/*
 * An IntPreference on the given SharedPreferences, named "PrescriptionsLastScheduledRc", with
 * Integer 0 as its third argument.
 */
package prescriptions.prefs;

import android.content.SharedPreferences;

import prefs2.IntPreference;

public final class PrescriptionCountPrefs extends IntPreference {
	public PrescriptionCountPrefs(SharedPreferences sharedPreferences) {
		super(sharedPreferences, "PrescriptionsLastScheduledRc", Integer.valueOf(0));
	}

}
