/*
 * Bundles a capture config, a SessionCallback, a string tag and a raw image list for one request.
 */
package imagecapture;

import androidx.camera.core.h_2;

import java.util.ArrayList;

public final class ProcessingRequest {

    public h_2.k_2 captureConfig;

    public SessionCallback sessionCallback;

    public String tag;

    public ArrayList images;
}
