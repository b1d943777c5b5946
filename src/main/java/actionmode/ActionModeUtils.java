/*
 * Stateless static helpers for joining strings, appending a number plus separator, and integer
 * scaling.
 */
package actionmode;

public final class ActionModeUtils {

    public static String concat(String left, String right) {
        return left + right;
    }

    public static String appendToString(StringBuilder builder, long number, char separator) {
        builder.append(number).append(separator);
        // Appends into the caller's builder, so repeated calls build up one shared string.
        return builder.toString();
    }

    public static int scaleWithOffset(int value, int scale, int divisor, int offset) {
        // Integer arithmetic: the division truncates before the offset is added, e.g. (7*3)/2+1 =
        // 11.
        return (value * scale) / divisor + offset;
    }

}
