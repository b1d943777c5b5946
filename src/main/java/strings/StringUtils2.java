/*
 * Emptiness check that accepts null; text made only of whitespace counts as not empty.
 */
package strings;

/** String checks of the request screens. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
