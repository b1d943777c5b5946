/*
 * Converts between an enum's stored code and its zero-based ordinal, where codes start at 1 so
 * that 0 can mean null. allOf builds the full list of codes, and every other lookup reduces to
 * ordinal, which subtracts one.
 */
package app.tasks;

/**
 * Helpers for an enum held as its code (ordinal + 1; 0 stands for null): the codes of all
 * constants, and the ordinal, which is also the constant's hash and view-type value.
 */
public final class ActionKind {
    /** The document card's action kinds (the codes app.documents2.DocumentActionMapper maps to titles). */
    public static final int Available = 1;
    public static final int Completed = 2;

    /** The codes of an enum with {@code count} constants, in declaration order. */
    public static int[] allOf(int count) {
        // For a count of 3 the result is {1, 2, 3}. A count of 0 gives an empty array, and a
        // negative count throws NegativeArraySizeException.
        int[] codes = new int[count];
        for (int index = 0; index < count; index++) {
            codes[index] = index + 1;
        }
        return codes;
    }

    public static int[] values(int count) {
        return allOf(count);
    }

    public static int ordinal(int code) {
        // Code 1 gives ordinal 0, while code 0, the null marker, gives -1, so callers must handle
        // null before using the result as an index.
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    public static int toCode(int code) {
        return ordinal(code);
    }

    public static int indexOf(int code) {
        return ordinal(code);
    }

    public static int hash(int code) {
        return ordinal(code);
    }

    public static int hashOf(int code) {
        return ordinal(code);
    }

    public static int hashCodeOf(int code) {
        return ordinal(code);
    }
}
