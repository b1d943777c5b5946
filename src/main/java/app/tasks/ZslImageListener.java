/*
 * Reacts to a new image on an ImageReaderProxy in one of two ways, chosen by kind at construction.
 * With kind 0 it takes the latest image from the reader and enqueues it in the ring buffer of a
 * ZslControl. Any other kind increments counter c on the target while holding the lock on its
 * field a, then hands the reader to the target's k method.
 */
package app.tasks;

import cameracore.CameraLog;
import camerasupport.ImageReaderProxy;

import java.util.Objects;

/**
 * Image listener that either hands the latest image to the zero-shutter-lag control
 * or forwards it to the image holder, depending on kind.
 */
public final class ZslImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object target;

    public ZslImageListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        switch (this.kind) {
            case 0:
                ZslControl zslControl = (ZslControl) this.target;
                Objects.requireNonNull(zslControl);
                // If acquireLatestImage throws IllegalStateException, the exception is logged as a
                // warning and nothing is enqueued; a null image is skipped without logging.
                try {
                    androidx.camera.core.j_2 image = reader.acquireLatestImage();
                    if (image != null) {
                        zslControl.imageRingBuffer.enqueue(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e2) {
                    CameraLog.warn("ZslControlImpl",
                            android.support.v4.media.c_2.i("Failed to acquire latest image IllegalStateException = ")
                            .append(e2.getMessage()).toString());
                    return;
                }
            default:
                androidx.camera.core.k_2 imageHolder = (androidx.camera.core.k_2) this.target;
                synchronized (imageHolder.a) {
                    imageHolder.c++;
                }
                imageHolder.k(reader);
                return;
        }
    }
}
