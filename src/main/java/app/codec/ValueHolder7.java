/*
 * Final class with no fields that overrides both equals and hashCode.
 */
package app.codec;

public final class ValueHolder7 {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
