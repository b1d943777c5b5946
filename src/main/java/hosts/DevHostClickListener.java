/*
 * Runs a click action picked by the integer kind against an untyped target; only kind 4 has one,
 * so any other kind makes the click a no-op.
 */
package hosts;

import android.view.View;

import ui.dialog.ActionDialogCallback;
import ui.dialog.ActionDialogFragment;

/**
 * Click listener of the action dialog; kind 4 is its second secondary button: the listener's
 * secondary action runs, then the dialog closes (also when no listener is set).
 */
public final class DevHostClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DevHostClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // For kind 4 the target must be an ActionDialogFragment, or the cast throws
                // ClassCastException.
                ActionDialogFragment dialog = (ActionDialogFragment) target;
                ActionDialogCallback listener = dialog.listener;
                if (listener != null) {
                    listener.onSecondaryAction();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
