// Stands in for CameraX (androidx.camera:camera-core, not served on Maven Central):
// the frame analysis use case; here only its Analyzer, which receives the frames.
package androidx.camera.core;

/**
 * Lacks CameraX's setAnalyzer, so no analyzer gets frames.
 */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        /** Called when the analyzer is taken off the camera. */
        default void onDetached() {
        }
    }
}
