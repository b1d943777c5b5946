/*
 * One static factory, the same as calling new StringBuilder(start) directly. A null start throws.
 */
package android.support.v4.media;

/**
 * Starts a StringBuilder with the given text, for the toString and formatting code that builds
 * on it.
 */
public final class StringBuilderFactory {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
