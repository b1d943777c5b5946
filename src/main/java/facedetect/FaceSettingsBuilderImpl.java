package facedetect;

import x6.l3_2;
import x6.z1_2;

public final class FaceSettingsBuilderImpl extends z1_2<FaceSettings, FaceSettingsBuilderImpl> implements l3_2 {
    public FaceSettingsBuilderImpl() {
        super(FaceSettings.getDefaultInstance());
    }

    // Used by FaceSettings when it creates a builder for itself.
    public FaceSettingsBuilderImpl(i.d_2 marker) {
        super(FaceSettings.getDefaultInstance());
    }
}
