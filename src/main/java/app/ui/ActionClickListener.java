/*
 * Click listener that runs a stored callback and ignores the clicked view.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Function0 callback;

    public ActionClickListener(Function0 function0, int variant) {
        this.variant = variant;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the callback the same way, so the variant value does not change
        // behaviour.
        switch (this.variant) {
            case 0: {
                Function0 function0 = this.callback;
                function0.invoke();
                return;
            }
            default: {
                Function0 function0 = this.callback;
                function0.invoke();
                return;
            }
        }
    }
}
