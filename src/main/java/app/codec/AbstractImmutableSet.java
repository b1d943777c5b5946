/*
 * Gives immutable sets the Set equality contract: equals accepts any Set of equal size that
 * contains all of its elements, and hashCode delegates to CollectionSizes.hashOf. cachedList is a
 * transient slot for an ImmutableListBase.
 */
package app.codec;

import java.util.Set;
import app.measurement.CollectionSizes;

public abstract class AbstractImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableListBase cachedList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            try {
                // Sets hold no duplicates, so equal size plus containsAll is enough to prove
                // equality.
                if (size() == that.size() && containsAll(that)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return CollectionSizes.hashOf(this);
    }
}
