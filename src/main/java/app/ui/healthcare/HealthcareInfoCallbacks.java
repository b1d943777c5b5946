/*
 * Callback contract for the healthcare info dialog: dismissal, plus a click on its info button.
 */
package app.ui.healthcare;

import app.dialog.DismissListener;

public interface HealthcareInfoCallbacks extends DismissListener {
    void onInfoButtonClick();
}
