/*
 * Declares a final class whose members override equals and hashCode.
 */
package app.model2;

public final class OpaqueRecordKey {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
