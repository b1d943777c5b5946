/*
 * A key and value pair fixed at construction: both fields are final, the getters return them as
 * stored, and setValue always throws UnsupportedOperationException, so an entry can never change.
 */
package app.model2;

import java.io.Serializable;

public final class ImmutableEntry extends PromoCodeService implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
