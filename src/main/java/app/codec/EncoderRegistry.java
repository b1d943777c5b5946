/*
 * Static hash helpers. hash and combine forward to combineHash unchanged, so all three give the
 * same result for the same arguments.
 */
package app.codec;

/**
 * Hash helpers of the generated models.
 */
public final class EncoderRegistry {
    private EncoderRegistry() {
    }

    /** One step of a running hash: adds the value's hash (0 for null) and multiplies. */
    public static int combineHash(Object value, int hash, int multiplier) {
        // Example: value "a" (hash 97), hash 1 and multiplier 31 give (1 + 97) * 31 = 3038; int
        // overflow wraps silently.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@link #combineHash}, under the names the request screens' states call it by. */
    public static int hash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
