/*
 * Holds a name, a label, two i1_2 colors, min and max x and y floats and a priority. These are
 * defaulted in the constructor and changed through two static color setters that record bits in
 * bitField0, alongside a default instance passed to d2_2.o and a ParamsBuilder from newBuilder.
 */
package facedetect;

import java.util.Objects;

import x6.d2_2;
import x6.i1_2;
import x6.l3_2;
import x6.v3_2;

public final class Params extends d2_2 implements l3_2 {
    private static final Params DEFAULT_INSTANCE;
    private int bitField0;
    private float maxX;
    private i1_2 startColor;
    private float maxY;
    private float minX;
    private String label;
    private int priority;
    private float minY;
    private String name;
    private i1_2 endColor;

    static {
        Params defaultInstance = new Params();
        DEFAULT_INSTANCE = defaultInstance;
        d2_2.o(Params.class, defaultInstance);
    }

    /**
     * Defaults are x from 0.25 to 0.5, y from 0.25 to 0.85, priority 1, and both colors set to
     * i1_2.b.
     */
    public Params() {
        i1_2 byteString = i1_2.b;
        name = "";
        label = "";
        startColor = byteString;
        endColor = byteString;
        minX = 0.25f;
        minY = 0.25f;
        maxX = 0.5f;
        maxY = 0.85f;
        priority = 1;
    }

    public static void setStartColor(Params defaultInstance, i1_2 byteString) {
        // A null argument throws before any change; the start color sets bit 2, while setEndColor
        // sets bit 8.
        Objects.requireNonNull(byteString);
        defaultInstance.bitField0 |= 2;
        defaultInstance.startColor = byteString;
    }

    public static void setEndColor(Params defaultInstance, i1_2 byteString) {
        Objects.requireNonNull(byteString);
        defaultInstance.bitField0 |= 8;
        defaultInstance.endColor = byteString;
    }

    @Override
    public final Object v(int index, Object obj) {
        // 4 yields a Params and 5 a ParamsBuilder, otherwise as in Contour; the v3_2 array holds
        // ten entries.
        int anon = index - 1;
        if (anon == 0) {
            return (byte) 1;
        }
        if (anon != 2) {
            return (anon == 3) ? new Params() : (anon == 4) ? new ParamsBuilder(null) : (anon == 5) ? DEFAULT_INSTANCE : null;
        }
        return new v3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.i();
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
