// Stands in for CameraX's PreviewView (androidx.camera:camera-view, not served on Maven Central):
// the view a camera preview streams into, and its stream states. No camera runs here, so it stays
// IDLE and empty.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lacks CameraX's getSurfaceProvider, so no preview ever reaches it.
 */
public class PreviewView extends FrameLayout {
    public enum StreamState {
        IDLE, STREAMING
    }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
