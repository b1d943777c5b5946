/*
 * Holds face detector settings, mostly defaults set in the constructor, with two static setters
 * that take the target instance first and mark bits in bitField0. A default instance is passed to
 * d2_2.o at class load, and newBuilder casts its i() result to DetectorOptionsBuilder.
 */
package facedetect;

import java.util.Objects;

import x6.a5_2;
import x6.d2_2;
import x6.h2_2;
import x6.i1_2;
import x6.l3_2;
import x6.v3_2;
import x6.x1_2;

public final class DetectorOptions extends d2_2 implements l3_2 {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField0;
    private ContourList contourOptions;
    private int level;
    private a5_2 landmarks;
    private int maxFaces;
    private int minSize;
    private float minFaceRatio;
    private float minScore;
    private i1_2 mode;
    private String modelName;
    private int scale;
    private int threads;
    private h2_2 tracking;

    static {
        DetectorOptions defaultInstance = new DetectorOptions();
        DEFAULT_INSTANCE = defaultInstance;
        d2_2.o(DetectorOptions.class, defaultInstance);
    }

    /**
     * Defaults are up to 10 faces, score 0.5, face ratio 0.05, level 1, min size 320, 4 threads,
     * scale 2 and no contour options.
     */
    public DetectorOptions() {
        i1_2 byteString = i1_2.b;
        modelName = "";
        mode = byteString;
        maxFaces = 10;
        minScore = 0.5f;
        minFaceRatio = 0.05f;
        contourOptions = null;
        tracking = (h2_2) x1_2.d;
        level = 1;
        minSize = 320;
        threads = 4;
        scale = 2;
    }

    /**
     * This stores into mode, not modelName, and sets bit 2; a null argument throws before anything
     * changes.
     */
    public static void setModelName(DetectorOptions defaultInstance, i1_2 byteString) {
        Objects.requireNonNull(byteString);
        defaultInstance.bitField0 |= 2;
        defaultInstance.mode = byteString;
    }

    /**
     * There is no null check, so a null list is stored and bit 32 is still set.
     */
    public static void setContourOptions(DetectorOptions defaultInstance, facedetect.ContourList contourList) {
        defaultInstance.contourOptions = contourList;
        defaultInstance.bitField0 |= 32;
    }

    @Override
    public final Object v(int index, Object obj) {
        // Same shifted dispatch as Contour; 4 yields a DetectorOptions and 5 a
        // DetectorOptionsBuilder.
        int anon = index - 1;
        if (anon == 0) {
            return (byte) 1;
        }
        if (anon != 2) {
            return (anon == 3) ? new DetectorOptions() : (anon == 4) ? new DetectorOptionsBuilder(null) : (anon == 5) ? DEFAULT_INSTANCE : null;
        }
        return new v3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.i();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
