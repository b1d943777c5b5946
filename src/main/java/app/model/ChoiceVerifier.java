/*
 * Checks whether an int is a known enum number: 0, 1 and 2 map to the non-zero codes 1, 2 and 3
 * and pass. Any other value, such as 5, maps to 0 and fails.
 */
package app.model;

import proto.EnumValueVerifier;

public final class ChoiceVerifier implements EnumValueVerifier {
    public static final ChoiceVerifier INSTANCE = new ChoiceVerifier();

    @Override
    public final boolean isKnownValue(int i2) {
        int i4;
        if (i2 != 0) {
            i4 = 2;
            if (i2 != 1) {
                if (i2 != 2) {
                    i4 = 0;
                } else {
                    i4 = 3;
                }
            }
        } else {
            i4 = 1;
        }
        return i4 != 0;
    }
}
