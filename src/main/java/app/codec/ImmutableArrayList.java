/*
 * Presents the first length slots of a backing array as an immutable list. The array is stored as
 * given, not copied, and internalArray, internalOffset and internalSize expose it for direct
 * reads. copyInto bulk-copies the slots into a target array, and get bounds-checks against length
 * before reading.
 */
package app.codec;

import java.util.Objects;
import app.measurement.CollectionSizes;

public final class ImmutableArrayList extends ImmutableListBase {
    public static final ImmutableArrayList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        // EMPTY shares one zero-length array, so an empty list needs no further allocation.
        EMPTY = new ImmutableArrayList(new Object[0], 0);
    }

    /**
     * i may be smaller than objArr.length; size, copyInto and get ignore every slot at or past i.
     */
    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalSize() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Copies into objArr starting at index 0 and returns the count. objArr needs at least
        // length slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // Checks against length rather than elements.length, so an index past the logical end is
        // rejected even when the array has room.
        CollectionSizes.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot fails here, so get throws NullPointerException rather than returning null.
        Objects.requireNonNull(obj);
        return obj;
    }
}
