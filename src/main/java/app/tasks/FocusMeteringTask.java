/*
 * Defers one focus-and-metering request so that it runs on whatever executor this Runnable is
 * handed to. run passes the stored completer, action and timeout unchanged to the control's
 * internal start method. Setting or failing the completer settles the future that
 * CallbackToFutureAdapter built around it.
 */
package app.tasks;

import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one focus and metering request on the control's executor, completing completer when the
 * focus ends or timeoutMillis passes.
 */
public final class FocusMeteringTask implements Runnable {
    public final FocusMeteringControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final FocusMeteringAction action;
    public final long timeoutMillis;

    public FocusMeteringTask(FocusMeteringControl control, CallbackToFutureAdapter.Completer completer,
            FocusMeteringAction action, long timeoutMillis) {
        this.control = control;
        this.completer = completer;
        this.action = action;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        control.startFocusAndMeteringInternal(completer, action, timeoutMillis);
    }
}
