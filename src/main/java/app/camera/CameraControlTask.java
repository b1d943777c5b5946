/*
 * A Runnable that carries a target, a boolean and a mode. Mode 0 sets a Camera2Control's active
 * flag: turning active applies any deferred options update, and turning inactive fails and drops
 * the pending completer. Any other mode passes the boolean to the receiver's b method.
 */
package app.camera;

import app.tasks.i_2;
import app.tasks.o_2;

public final class CameraControlTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                boolean newActive = flag;

                Camera2Control camera2Control = (Camera2Control) target;
                // Returns early when the state is unchanged, so a repeated call neither re-applies
                // an update nor fails the completer.
                if (camera2Control.isActive == newActive) {
                    return;
                }
                camera2Control.isActive = newActive;
                if (newActive) {
                    if (camera2Control.updatePending) {
                        o_2 cameraNode = camera2Control.cameraInternal;
                        cameraNode.c.execute(new i_2(cameraNode, 1));
                        camera2Control.updatePending = false;
                    }
                } else if (camera2Control.completer != null) {
                    p0.b_2.a_2<Void> completer = camera2Control.completer;
                    x.i_2.a_2 exception = new x.i_2.a_2("The camera control has became inactive.");
                    completer.d(exception);
                    // Cleared so that a later capture result cannot complete a completer that has
                    // already failed.
                    camera2Control.completer = null;
                }
                break;
            default:
                z9.b_2 receiver = (z9.b_2) target;
                boolean b = flag;
                receiver.b(b);
                break;
        }
    }

    public CameraControlTask(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
}
