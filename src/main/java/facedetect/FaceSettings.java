/*
 * Pairs a DetectorOptions with a Params through two static setters that take the target instance
 * first, with its own default instance and a FaceSettingsBuilderImpl builder.
 */
package facedetect;

import java.util.Objects;

import x6.d2_2;
import x6.l3_2;
import x6.v3_2;

public final class FaceSettings extends d2_2<FaceSettings, FaceSettingsBuilderImpl> implements l3_2 {
    private static final FaceSettings DEFAULT_INSTANCE;
    /**
     * Bit 1 marks detector as set and bit 2 marks params; the class declares no constructor, so
     * both fields start null.
     */
    private int bitField0;
    private DetectorOptions detector;
    private Params params;

    static {
        FaceSettings defaultInstance = new FaceSettings();
        DEFAULT_INSTANCE = defaultInstance;
        d2_2.o(FaceSettings.class, defaultInstance);
    }

    public static void setDetector(FaceSettings defaultInstance, DetectorOptions detectorOptions) {
        // requireNonNull runs first, so a null argument throws NullPointerException with the field
        // and bit left unchanged.
        Objects.requireNonNull(detectorOptions);
        defaultInstance.detector = detectorOptions;
        defaultInstance.bitField0 |= 1;
    }

    public static void setParams(FaceSettings defaultInstance, Params params) {
        Objects.requireNonNull(params);
        defaultInstance.params = params;
        defaultInstance.bitField0 |= 2;
    }

    @Override
    public final Object v(int index, Object obj) {
        // 4 yields a FaceSettings and 5 a FaceSettingsBuilderImpl; otherwise it behaves as in
        // Contour.
        int anon = index - 1;
        if (anon == 0) {
            return (byte) 1;
        }
        if (anon != 2) {
            return (anon == 3) ? new FaceSettings() : (anon == 4) ? new FaceSettingsBuilderImpl(null) : (anon == 5) ? DEFAULT_INSTANCE : null;
        }
        return new v3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static FaceSettingsBuilderImpl newBuilder() {
        return (FaceSettingsBuilderImpl) DEFAULT_INSTANCE.i();
    }

    public static FaceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
