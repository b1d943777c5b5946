/*
 * Listener for ActionDialogFragment with a confirm action and two secondary actions, on top of
 * DismissListener.
 */
package ui.dialog;

import app.dialog.DismissListener;

public interface ActionDialogCallback extends DismissListener {
    void onConfirm();

    void onSecondaryAction();

    void onSecondaryAction2();
}
