/*
 * Moves a cursor in both directions between the elements of an immutable list. next reads at the
 * cursor and then advances it, while previous steps it back and then reads.
 */
package app.codec;

import app.measurement.CollectionSizes;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends IteratorBase {
    public final int size;
    public int index;
    public final ImmutableListBase list;

    public ImmutableListIterator(ImmutableListBase list, int index) {
        super();

        // The size is taken once here, so hasNext compares against this snapshot.
        this.size = list.size();

        // An index equal to size is allowed and places the cursor past the end; for example, size
        // 3 with index 3 makes hasNext false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(CollectionSizes.indexOutOfBoundsMessage(index, size, "index"));
        }

        this.index = index;
        this.list = list;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        int currentIndex = index;
        index = currentIndex + 1;

        return list.get(currentIndex);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        int currentIndex = index - 1;
        index = currentIndex;

        return list.get(currentIndex);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return index - 1;
    }
}
