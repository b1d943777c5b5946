/*
 * Holds the capture-request options and the completer of the latest options update. setCompleter
 * swaps in a new completer and fails the old one. When active, it also asks the camera to re-apply
 * options right away; otherwise updatePending stays set for CameraControlTask to handle later.
 * buildOptions stamps the current completer's hash code into the options, so CaptureResultListener
 * can find it again.
 */
package app.camera;

import java.util.concurrent.Executor;

import app.tasks.i_2;
import app.tasks.o_2;

public final class Camera2Control {

    public final Object lock;
    public q.a_2.a_3 optionsBuilder;
    public p0.b_2.a_2<Void> completer;
    public final CaptureResultListener captureListener;
    public final o_2 cameraInternal;
    public boolean isActive;
    public final Executor executor;
    public boolean updatePending;

    public final q.a_2 buildOptions() {
        q.a_2 captureRequestOptions;
        synchronized (lock) {
            p0.b_2.a_2<Void> completer = this.completer;
            if (completer != null) {
                q.a_2.a_3 optionsBuilder = this.optionsBuilder;
                // Stamping the completer's hashCode lets a finished capture be matched back to
                // this exact update.
                int hashCode = completer.hashCode();
                optionsBuilder.a.C(q.a_2.F, hashCode);
            }
            captureRequestOptions = optionsBuilder.c();
        }
        return captureRequestOptions;
    }

    public final void setCompleter(p0.b_2.a_2<Void> future) {
        this.updatePending = true;
        p0.b_2.a_2<Void> oldCompleter = this.completer;
        if (oldCompleter == null) {
            oldCompleter = null;
        }
        this.completer = future;
        if (this.isActive) {
            o_2 cameraNode = this.cameraInternal;
            // While active, the update is applied now on the camera's executor c and the pending
            // flag is cleared.
            cameraNode.c.execute(new i_2(cameraNode, 1));
            this.updatePending = false;
        }
        if (oldCompleter != null) {
            // The replaced completer fails, so only the newest update can ever complete
            // successfully.
            oldCompleter.d(new x.i_2.a_2("Camera2CameraControl was updated with new options."));
        }
    }

    public Camera2Control(o_2 cameraInternal, Executor executor) {
        this.lock = new Object();
        this.optionsBuilder = new q.a_2.a_3();
        this.captureListener = new CaptureResultListener(this);
        this.isActive = false;
        this.updatePending = false;
        this.cameraInternal = cameraInternal;
        this.executor = executor;
    }
}
