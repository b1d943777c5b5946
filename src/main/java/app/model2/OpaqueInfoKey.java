/*
 * Declares a final class overriding Object's equals and hashCode methods.
 */
package app.model2;

public final class OpaqueInfoKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
