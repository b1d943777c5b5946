/*
 * Declares a final class overriding equals and hashCode as a pair.
 */
package app.codec;

public final class KeyWrapperB {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
