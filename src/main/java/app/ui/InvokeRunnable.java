/*
 * Runnable around a no-argument function; PostAnimationListener posts it with variant 1.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int variant;
    public final Function0 block;

    public InvokeRunnable(Function0 function0, int variant) {
        this.variant = variant;
        this.block = function0;
    }

    @Override
    public final void run() {
        // Both branches invoke block identically, so variants 0 and 1 behave the same.
        switch (this.variant) {
            case 0: {
                Function0 function0 = this.block;
                function0.invoke();
                return;
            }
            default: {
                Function0 function0 = this.block;
                function0.invoke();
                return;
            }
        }
    }
}
