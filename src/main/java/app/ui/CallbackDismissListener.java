/*
 * Dialog button listener that calls an optional function first and then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackDismissListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    public CallbackDismissListener(Function0 function0) {
        this.onConfirm = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.onConfirm;
        // With no function given, the click only dismisses the dialog.
        if (function0 != null) {
            function0.invoke();
        }
        dialogInterface.dismiss();
    }
}
