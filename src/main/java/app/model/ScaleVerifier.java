/*
 * Treats an int as a known enum number exactly when ScaleCodes.fromNumber gives a non-zero result.
 * Layout.getScale decodes through the same call.
 */
package app.model;

import proto.EnumValueVerifier;

import codes.ScaleCodes;

public final class ScaleVerifier implements EnumValueVerifier {
    public static final ScaleVerifier INSTANCE = new ScaleVerifier();

    @Override
    public final boolean isKnownValue(int i2) {
        int i4;
        if (ScaleCodes.fromNumber(i2) != 0) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        return i4 != 0;
    }
}
