/*
 * Click listener that runs a stored no-argument Kotlin callback when the view is clicked. The
 * mode, fixed at construction, decides whether the callback is checked for null first.
 */
package analyzeresult;

import android.view.View;

import kotlin.jvm.functions.Function0;


/**
 * Runs the callback on click; mode 0 skips a missing callback.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;

    public final Function0 callback;
    
    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Every mode other than 0 calls the callback without a null check, so those modes
            // expect a callback to be supplied.
            default: {
                Function0 callback = this.callback;
                callback.invoke();
                return;
            }
        }
    }

    public ActionClickListener(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
