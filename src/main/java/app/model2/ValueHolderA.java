/*
 * Final class that overrides equals and hashCode and declares no fields.
 */
package app.model2;

public final class ValueHolderA {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
