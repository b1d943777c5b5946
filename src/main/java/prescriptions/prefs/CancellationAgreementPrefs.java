/*
 * A StringPreferences built on the given SharedPreferences under the name
 * "PrescriptionsCancellationAgreement".
 */
package prescriptions.prefs;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

public final class CancellationAgreementPrefs extends StringPreferences {
	public CancellationAgreementPrefs(SharedPreferences sharedPreferences) {
		super(sharedPreferences, "PrescriptionsCancellationAgreement");
	}

}
