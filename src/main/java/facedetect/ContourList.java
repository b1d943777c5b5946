/*
 * Holds a growable list of Contour values, with one default instance passed to d2_2.o at class
 * load and a ContourListBuilder obtained from its i() result.
 */
package facedetect;

import x6.d2_2;
import x6.k2_2;
import x6.l3_2;
import x6.u3_2;
import x6.v3_2;

public final class ContourList extends d2_2 implements l3_2 {
    private static final ContourList DEFAULT_INSTANCE;
    private k2_2 contours;

    static {
        ContourList defaultInstance = new ContourList();
        DEFAULT_INSTANCE = defaultInstance;
        d2_2.o(ContourList.class, defaultInstance);
    }

    public ContourList() {
        contours = u3_2.d;
    }

    public static void addContours(ContourList defaultInstance, Contour value) {
        k2_2 list = defaultInstance.contours;
        // If f() is false the list is first swapped for d's result, passing 10 when empty or
        // double the size, so 3 items pass 6.
        if (!(list.f())) {
            int size = list.size();
            defaultInstance.contours = list.d(size == 0 ? 10 : size + size);
        }
        defaultInstance.contours.add(value);
    }

    @Override
    public final Object v(int index, Object obj) {
        // Same shifted dispatch as Contour, but 4 yields a ContourList, 5 a ContourListBuilder,
        // and the v3_2 array carries Contour.class.
        int anon = index - 1;
        if (anon == 0) {
            return (byte) 1;
        }
        if (anon != 2) {
            return (anon == 3) ? new ContourList() : (anon == 4) ? new ContourListBuilder(null) : (anon == 5) ? DEFAULT_INSTANCE : null;
        }
        return new v3_2(DEFAULT_INSTANCE, "", new Object[]{"", Contour.class});
    }

    public static ContourListBuilder newBuilder() {
        return (ContourListBuilder) DEFAULT_INSTANCE.i();
    }

    public static facedetect.ContourList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
