/*
 * Dialog button listener that only dismisses the dialog. There are two shared instances, with
 * variants 0 and 1, and both branches act the same, so either instance can be reused across
 * dialogs.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener dismissOnly = new DismissOnlyListener(0);
    public static final DismissOnlyListener dismissOnlyAlt = new DismissOnlyListener(1);
    public final int variant;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissOnlyListener(int variant) {
        this.variant = variant;
    }
}
