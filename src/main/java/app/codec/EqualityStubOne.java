/*
 * A final class that overrides both equals and hashCode with its own methods.
 */
package app.codec;

public final class EqualityStubOne {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
