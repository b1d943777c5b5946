/*
 * Holds one contour: integer x and y plus two float lists, xs and ys, changed only through static
 * methods that take the target instance first. A default instance is built and passed to d2_2.o at
 * class load. getDefaultInstance returns it, and newBuilder casts its i() result to
 * FaceSettingsBuilder, which wraps that same instance.
 */
package facedetect;

import x6.a1_2;
import x6.d2_2;
import x6.h2_2;
import x6.l3_2;
import x6.v3_2;
import x6.x1_2;

public final class Contour extends d2_2 implements l3_2 {
    private static final Contour DEFAULT_INSTANCE;
    /**
     * Bit 1 records that x was set and bit 2 that y was set; nothing here clears them.
     */
    private int bitField0;
    private int x;
    private int y;
    private int width;
    private int height;
    private h2_2 xs;
    private h2_2 ys;

    static {
        Contour defaultInstance = new Contour();
        DEFAULT_INSTANCE = defaultInstance;
        d2_2.o(Contour.class, defaultInstance);
    }

    public Contour() {
        // xs and ys begin as the same x1_2.d object.
        x1_2 arrayList = x1_2.d;
        xs = arrayList;
        ys = arrayList;
    }

    public static void addYs(Contour defaultInstance, float value) {
        h2_2 list = defaultInstance.ys;
        // When the list's a flag is false, the list is first replaced by d's result; an empty list
        // passes 10 and otherwise twice its c, so a c of 6 passes 12.
        if (!(((a1_2) list).a)) {
            x1_2 floatList = (x1_2) list;
            int size = floatList.c;
            defaultInstance.ys = floatList.d(size == 0 ? 10 : size + size);
        }
        x1_2 arrayList = (x1_2) defaultInstance.ys;
        arrayList.i(value);
    }

    public static void setX(Contour defaultInstance, int value) {
        defaultInstance.bitField0 |= 1;
        defaultInstance.x = value;
    }

    public static void setY(Contour defaultInstance, int value) {
        defaultInstance.bitField0 |= 2;
        defaultInstance.y = value;
    }

    public static void addXs(Contour defaultInstance, float value) {
        h2_2 list = defaultInstance.xs;
        if (!(((a1_2) list).a)) {
            x1_2 floatList = (x1_2) list;
            int size = floatList.c;
            defaultInstance.xs = floatList.d(size == 0 ? 10 : size + size);
        }
        x1_2 arrayList = (x1_2) defaultInstance.xs;
        arrayList.i(value);
    }

    @Override
    public final Object v(int index, Object obj) {
        // The index drops by one: 1 yields the byte 1, 3 a v3_2, 4 a new Contour, 5 a new
        // FaceSettingsBuilder, 6 the default instance, and 2 or anything else null.
        int anon = index - 1;
        if (anon == 0) {
            return (byte) 1;
        }
        if (anon != 2) {
            return (anon == 3) ? new Contour() : (anon == 4) ? new FaceSettingsBuilder(null) : (anon == 5) ? DEFAULT_INSTANCE : null;
        }
        return new v3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }

    public static FaceSettingsBuilder newBuilder() {
        return (FaceSettingsBuilder) DEFAULT_INSTANCE.i();
    }

    public static Contour getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
