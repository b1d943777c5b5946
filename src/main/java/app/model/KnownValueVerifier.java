/*
 * Accepts only 0, 1 and 2 as known enum numbers; Catalog's descriptor refers to it.
 */
package app.model;

import proto.EnumValueVerifier;

public final class KnownValueVerifier implements EnumValueVerifier {
    public static final KnownValueVerifier INSTANCE = new KnownValueVerifier();

    @Override
    public final boolean isKnownValue(int i2) {
        return i2 == 0 || i2 == 1 || i2 == 2;
    }
}
