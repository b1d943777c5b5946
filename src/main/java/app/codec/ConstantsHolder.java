/*
 * Exposes a single int constant, VALUE, assigned zero at class initialization.
 */
package app.codec;

import java.util.HashMap;

public final class ConstantsHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        new HashMap<>();
    }
}
