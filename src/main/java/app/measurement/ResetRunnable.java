/*
 * Applies one of two updates to a StateTracker when run: mode 0 copies pending into current, and
 * any other mode clears pending while leaving current untouched.
 */
package app.measurement;

public final class ResetRunnable implements Runnable {
    public final int mode;
    public final StateTracker target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StateTracker tracker = this.target;
                tracker.current = tracker.pending;
                return;
            default:
                this.target.pending = null;
                return;
        }
    }

    public ResetRunnable(StateTracker target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
