/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.codec;

public final class NoOpKey {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
