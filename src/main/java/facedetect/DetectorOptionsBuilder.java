package facedetect;

import v6.d0_2;

import x6.l3_2;
import x6.z1_2;

public final class DetectorOptionsBuilder extends z1_2 implements l3_2 {
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    // Used by DetectorOptions when it creates a builder for itself.
    public DetectorOptionsBuilder(d0_2 marker) {
        super(DetectorOptions.getDefaultInstance());
    }
}
