/*
 * The three other methods only delegate to appendValue, so changing it changes every caller's
 * toString.
 */
package formatting;

/**
 * The last step of the data classes' toString: appends the last value and the closing character
 * to the builder and returns the text. The names are those the callers use for the same step.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        // A null value appends "null", as StringBuilder.append(Object) does; e.g. builder
        // "User(id=", value 5 and ')' return "User(id=5)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String append(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }
}
