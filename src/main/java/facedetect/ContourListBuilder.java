package facedetect;

import x6.l3_2;
import x6.z1_2;

public final class ContourListBuilder extends z1_2 implements l3_2 {
    public ContourListBuilder() {
        super(ContourList.getDefaultInstance());
    }

    // Used by ContourList when it creates a builder for itself.
    public ContourListBuilder(e2.a_2 marker) {
        super(ContourList.getDefaultInstance());
    }
}
