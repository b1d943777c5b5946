/*
 * A dialog callback contract that adds onActionAgreed to those of DismissListener.
 */
package ui.dialogs;

import app.dialog.DismissListener;

public interface TerminateContractListener extends DismissListener {
    void onActionAgreed();
}
