/*
 * Wraps a no-argument function as a Runnable, so it can be passed wherever a Runnable is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ErrorInvokeRunnable implements Runnable {
    public final int variant;
    public final Function0 onOffline;

    public ErrorInvokeRunnable(Function0 function0, int variant) {
        this.variant = variant;
        this.onOffline = function0;
    }

    @Override
    public final void run() {
        // All three branches (0, 1 and any other value) call onOffline the same way; the variant
        // selects no different behaviour.
        switch (this.variant) {
            case 0: {
                Function0 function0 = this.onOffline;
                function0.invoke();
                return;
            }
            case 1: {
                Function0 function0 = this.onOffline;
                function0.invoke();
                return;
            }
            default: {
                this.onOffline.invoke();
                return;
            }
        }
    }
}
