package app.codec;

/**
 * The data classes' hashCode step for a non-null field: adds its hash to the running result and
 * multiplies by the factor, as in {@code (result + field.hashCode()) * 31}.
 */
public final class q0_2 {
    private q0_2() {
    }

    public static int a(Object field, int result, int factor) {
        return (result + field.hashCode()) * factor;
    }
}
