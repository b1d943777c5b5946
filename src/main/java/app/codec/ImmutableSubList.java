package app.codec;

import app.measurement.CollectionSizes;

/**
 * Read-only sub-list view of a parent list. Holds the parent list
 * by reference instead of copying its elements.
 */
public final class ImmutableSubList extends ImmutableListBase {
    /**
     * The parent is held by reference, so its changes show through this view.
     */
    public final ImmutableListBase parent;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        CollectionSizes.checkIndex(index, length);
        // The index is checked against this view's length and then shifted by offset. With offset
        // 2, index 0 reads parent element 2.
        return parent.get(offset + index);
    }

    @Override
    public final Object[] internalArray() {
        // Returns the parent's whole backing array, so callers must use startOffset and endOffset
        // to find this view's slice.
        return parent.internalArray();
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int startOffset() {
        // Offsets add up through nested views. A parent starting at 1 plus an offset of 2 gives 3.
        return parent.startOffset() + offset;
    }

    @Override
    public final int endOffset() {
        return parent.startOffset() + offset + length;
    }

    /**
     * Indices are validated against this view's size before being
     * translated to the parent's frame.
     */
    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        CollectionSizes.checkRange(fromIndex, toIndex, length);
        // Delegating to the parent avoids stacking view upon view; it is not needed for
        // correctness.
        return parent.subList(offset + fromIndex, offset + toIndex);
    }
}
