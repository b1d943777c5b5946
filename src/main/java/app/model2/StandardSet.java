/*
 * Abstract set base that routes removeAll through a shared helper and rejects a null collection in
 * retainAll before deferring to AbstractSet.
 */
package app.model2;

import app.codec.BundleUtils;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class StandardSet extends AbstractSet {

    @Override
    public boolean removeAll(Collection c) {
        return BundleUtils.removeAllFrom(this, c);
    }

    @Override
    public boolean retainAll(Collection c) {
        Objects.requireNonNull(c);
        return super.retainAll(c);
    }
}
