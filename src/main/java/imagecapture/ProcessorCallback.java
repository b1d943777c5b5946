/*
 * Implements d_2.a_2 from androidx.camera.core and holds ProcessorSlots and a CaptureSession.
 */
package imagecapture;

public final class ProcessorCallback implements androidx.camera.core.d_2.a_2 {

    public ProcessorSlots slots;

    public CaptureSession session;

    public final void a() {
        throw null;
    }
}
