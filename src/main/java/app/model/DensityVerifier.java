/*
 * Treats an int as a known enum number exactly when h_2.t gives a non-zero result for it.
 * Layout.getDensity decodes its stored value through the same call.
 */
package app.model;

import proto.EnumValueVerifier;

import com.google.gson.internal.h_2;

public final class DensityVerifier implements EnumValueVerifier {
    public static final DensityVerifier INSTANCE = new DensityVerifier();

    @Override
    public final boolean isKnownValue(int i2) {
        int i4;
        if (h_2.t(i2) != 0) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        return i4 != 0;
    }
}
