/*
 * Completes Camera2Control's pending completer when a capture result's request tag holds a
 * "Camera2CameraControl" entry equal to that completer's hash code, the value buildOptions stamps
 * into the options.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.tasks.o_2;

import z.x1_2;

public final class CaptureResultListener implements o_2.c_2 {

    public final Camera2Control control;

    @Override
    public final boolean a(TotalCaptureResult captureResult) {
        p0.b_2.a_2<Void> completer = null;
        if (control.completer != null) {
            Object tag = captureResult.getRequest().getTag();
            if (tag instanceof x1_2) {
                Integer key = (Integer) ((x1_2) tag).a("Camera2CameraControl");
                if (key != null && key.equals(control.completer.hashCode())) {
                    completer = control.completer;
                    // The field is cleared before completing, so a second matching result finds
                    // nothing and cannot complete it again.
                    control.completer = null;
                }
            }
        }
        if (completer != null) {
            completer.b(null);
        }
        // Always returns false, whether or not a match was found.
        return false;
    }

    public CaptureResultListener(Camera2Control state) {
        this.control = state;
    }
}
