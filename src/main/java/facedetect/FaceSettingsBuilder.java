package facedetect;

import x6.l3_2;
import x6.z1_2;

public final class FaceSettingsBuilder extends z1_2 implements l3_2 {
    public FaceSettingsBuilder() {
        super(Contour.getDefaultInstance());
    }

    // Used by Contour when it creates a builder for itself.
    public FaceSettingsBuilder(e.d_2 marker) {
        super(Contour.getDefaultInstance());
    }
}
