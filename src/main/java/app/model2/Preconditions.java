/*
 * Returns a non-negative int unchanged and rejects a negative one with IllegalArgumentException
 * naming the value.
 */
package app.model2;

public final class Preconditions {
    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
    }
}
