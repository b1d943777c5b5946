/*
 * Accepts 0 through 3 as known enum numbers by mapping them to codes 1 to 4 and everything else to
 * 0. Session's descriptor uses it, and Session.getMode repeats the same mapping.
 */
package app.model;

import proto.EnumValueVerifier;

public final class ModeVerifier implements EnumValueVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean isKnownValue(int i2) {
        int i4;
        switch (i2) {
            case 0:
                i4 = 1;
                break;
            case 1:
                i4 = 2;
                break;
            case 2:
                i4 = 3;
                break;
            case 3:
                i4 = 4;
                break;
            default:
                i4 = 0;
                break;
        }
        return i4 != 0;
    }
}
