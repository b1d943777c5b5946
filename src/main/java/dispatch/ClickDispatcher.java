/*
 * Routes a view click to an action chosen by the integer kind, applied to the untyped target given
 * to the constructor.
 */
package dispatch;

import android.view.View;

import velvirel.VelviRelDialog;
import velvirel.VelviRelView;

/**
 * Click listener whose kind selects the action and target is the object it acts on, written from
 * its caller: 26 is the offered card dialog's skip button (the listener is told, then the dialog
 * closes, as its activate button does).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind but 26 falls through the switch, so the click does nothing.
        switch (kind) {
            case 26: {
                // With kind 26 the target must be a VelviRelDialog, or the cast throws
                // ClassCastException on the click.
                VelviRelDialog dialog = (VelviRelDialog) target;
                VelviRelView listener = dialog.listener;
                if (listener != null) {
                    listener.onSkipClicked();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
