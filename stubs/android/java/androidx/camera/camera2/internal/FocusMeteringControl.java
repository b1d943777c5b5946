// Stands in for CameraX (androidx.camera:camera-camera2, not served on Maven Central):
// the camera's focus and metering control, with the executor its requests run on.
package androidx.camera.camera2.internal;

import java.util.concurrent.Executor;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FocusMeteringControl {
    public final Executor executor;

    public FocusMeteringControl(Executor executor) {
        this.executor = executor;
    }

    /** Without the camera library no focus can be run, so the request fails. */
    public void startFocusAndMeteringInternal(CallbackToFutureAdapter.Completer<?> completer,
            FocusMeteringAction action, long timeoutMillis) {
        // Always fails the request here; CameraX runs focus and metering, then completes it.
        completer.setException(new UnsupportedOperationException("CameraX focus and metering is not available"));
    }
}
