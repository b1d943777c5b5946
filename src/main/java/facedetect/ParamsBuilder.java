package facedetect;

import app.measurement.v0_2;

import x6.l3_2;
import x6.z1_2;

public final class ParamsBuilder extends z1_2 implements l3_2 {
    public ParamsBuilder() {
        super(Params.getDefaultInstance());
    }

    // Used by Params when it creates a builder for itself.
    public ParamsBuilder(v0_2 marker) {
        super(Params.getDefaultInstance());
    }
}
