// Stands in for CameraX (androidx.camera:camera-core, not served on Maven Central):
// what is known about a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
