/*
 * A StringPreferences built on the given SharedPreferences under the name
 * "PrescriptionsReasonsCancellation".
 */
package prescriptions.prefs;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

public final class CancellationReasonsPrefs extends StringPreferences {
	public CancellationReasonsPrefs(SharedPreferences sharedPreferences) {
		super(sharedPreferences, "PrescriptionsReasonsCancellation");
	}

}
