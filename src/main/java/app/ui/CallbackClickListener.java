/*
 * Dialog button listener that runs an optional callback and then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    public CallbackClickListener(Function0 function0) {
        this.onConfirm = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.onConfirm;
        // A null callback is allowed; the dialog is dismissed either way, after the callback when
        // there is one.
        if (function0 != null) {
            function0.invoke();
        }
        dialogInterface.dismiss();
    }
}
