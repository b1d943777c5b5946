/*
 * View contract with activate and skip callbacks, extending DismissListener.
 */
package velvirel;

import app.dialog.DismissListener;

public interface VelviRelView extends DismissListener {
    void onActivateClicked();

    void onSkipClicked();
}
