// Stands in for CameraX (androidx.camera:camera-core, not served on Maven Central):
// the focus and metering request passed to a camera control; its points are not needed here.
package androidx.camera.core;

public final class FocusMeteringAction {
    /**
     * Cannot be built here, unlike CameraX's FocusMeteringAction.Builder.
     */
    private FocusMeteringAction() {
    }
}
