/*
 * Click handler for ActionDialogFragment whose behaviour depends on kind: 0 calls the listener's
 * onConfirm when a listener is set, then dismisses the dialog, and any other value only dismisses.
 * ActionDialogFragment passes 0 for the main button and 1 for the close icon.
 */
package ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionDialogFragment dialog;

    public DialogClickListener(ActionDialogFragment actionDialogFragment, int i) {
        this.kind = i;

        this.dialog = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActionDialogFragment actionDialogFragment = dialog;

                ActionDialogCallback actionDialogCallback = actionDialogFragment.listener;

                // The listener may be null, and the dialog still dismisses in that case.
                if(actionDialogCallback != null) {
                    actionDialogCallback.onConfirm();
                }

                // Dismissal comes after onConfirm, so the callback runs while the dialog is still
                // showing.
                actionDialogFragment.dismiss();
                break;
            default:
                BottomSheetDialogFragment bottomSheet = dialog;

                bottomSheet.dismiss();
                break;
        }
    }
}
