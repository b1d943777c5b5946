/*
 * Holds the state of one camera capture: the FileProvider authority, built once from the
 * application id, and the content URI of the file the camera should write to. AttachmentModels
 * sets captureUri before launching the camera, reads it back in onActivityResult and carries it
 * across recreation through the instance state. The nested result types are shared singletons
 * except CaptureSuccess, and callers tell them apart by instanceof or by comparing with the
 * instance.
 */
package photochooser;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.DeviceInteractor;

public final class CameraUriProvider {
    public final String authority;
    /**
     * Mutable field; null until a launch creates a target file. A null value when the result
     * arrives is treated as a failed capture.
     */
    public Uri captureUri;

    /**
     * Outcome of trying to start the camera. Only CaptureNotAvailable gets the camera-specific
     * message; CaptureFileUnavailable gets the general one.
     */
    public abstract static class CaptureLaunchResult {

        public static final class CaptureFileUnavailable extends CaptureLaunchResult {
            public static final CaptureFileUnavailable instance = new CaptureFileUnavailable();
        }

        public static final class CaptureNotAvailable extends CaptureLaunchResult {
            public static final CaptureNotAvailable instance = new CaptureNotAvailable();
        }

        public static final class CaptureStarted extends CaptureLaunchResult {
            public static final CaptureStarted instance = new CaptureStarted();
        }
    }

    public abstract static class CaptureResult {

        public static final class CaptureCancelled extends CaptureResult {
            public static final CaptureCancelled instance = new CaptureCancelled();
        }

        public static final class CaptureFailed extends CaptureResult {
            public static final CaptureFailed instance = new CaptureFailed();
        }

        /**
         * Equality and hash depend only on photoUri.
         */
        public static final class CaptureSuccess extends CaptureResult {
            public final Uri photoUri;

            public CaptureSuccess(Uri uri) {
                this.photoUri = uri;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("Success(photoUri=");
                sb.append(this.photoUri);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CaptureSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.photoUri, ((CaptureSuccess) obj).photoUri)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.photoUri.hashCode();
            }
        }
    }

    public CameraUriProvider(DeviceInteractor deviceInteractor) {
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceInteractor");
        StringBuilder sb = new StringBuilder();
        // For example, the application id com.example.app gives the authority
        // com.example.app.fileprovider.
        sb.append(deviceInteractor.getAppMetaRepository().getApplicationId());
        sb.append(".fileprovider");
        this.authority = sb.toString();
    }
}
