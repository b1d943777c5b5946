/*
 * Growable list of primitive booleans in which the elements are array[0..count) and any slots past
 * count are spare capacity. Every mutating method calls ensureMutable first, so a list frozen
 * through the inherited mutable flag rejects changes. The List methods box and unbox through
 * Object, and add(Object) passes straight to appendValue. equals and addAll take a direct array
 * path when the other side is also a BooleanArrayList and otherwise fall back to the base class.
 */
package app.analytics;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends ProtoList implements RandomAccess, MutableProtoList {
    /**
     * Backing storage; slots from count upward are spare room that add and appendValue fill before
     * they reallocate.
     */
    public boolean[] array;
    public int count;

    static {
        new BooleanArrayList(new boolean[0], 0).mutable = false;
    }

    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    /**
     * Takes arr as its storage without copying it; count says how many of the leading slots are
     * elements.
     */
    public BooleanArrayList(boolean[] arr, int count) {
        this.array = arr;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing comes before the mutability check, so a null or non-Boolean element throws
        // first.
        boolean bool = (Boolean) element;
        ensureMutable();

        // index == count is accepted and appends; any index outside 0..count is rejected.
        if (index < 0 || index > this.count) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }

        boolean[] zArr = this.array;
        if (this.count < zArr.length) {
            System.arraycopy(zArr, index, zArr, index + 1, this.count - index);
        } else {
            // The array is full, so a new one is sized by scaleWithOffset from count, and the head
            // and tail are copied around a gap at index. For example, count 3 with insertion at 1
            // puts element 0 in slot 0 and elements 1..2 in slots 2..3.
            boolean[] zArr2 = new boolean[actionmode.ActionModeUtils.scaleWithOffset(this.count, 3, 2, 1)];

            System.arraycopy(zArr, 0, zArr2, 0, index);
            System.arraycopy(this.array, index, zArr2, index + 1, this.count - index);

            this.array = zArr2;
        }

        this.array[index] = bool;

        this.count++;
        ++this.modCount;
    }

    @Override
    public final boolean add(Object element) {
        appendValue((Boolean) element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(collection);

        // Only another BooleanArrayList gets the bulk array copy; any other collection goes
        // through the inherited addAll.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }

        BooleanArrayList ba = (BooleanArrayList) collection;
        int n = ba.count;

        // An empty source changes nothing, so the method returns false and leaves modCount alone.
        if (n == 0) {
            return false;
        }

        int index = this.count;
        // Guards against int overflow of count + n; for example, count Integer.MAX_VALUE - 1 with
        // n 2 would wrap to a negative number.
        if (Integer.MAX_VALUE - index < n) {
            throw new OutOfMemoryError();
        }

        int newSize = index + n;
        boolean[] copy = this.array;
        // Unlike the add paths, this grows the array to exactly the size needed.
        if (newSize > copy.length) {
            this.array = Arrays.copyOf(copy, newSize);
        }

        System.arraycopy(ba.array, 0, this.array, this.count, ba.count);
        this.count = newSize;
        ++this.modCount;
        return true;
    }

    public final void appendValue(boolean z) {
        ensureMutable();

        int count = this.count;
        boolean[] zArr = this.array;
        if (count == zArr.length) {
            boolean[] zArr2 = new boolean[actionmode.ActionModeUtils.scaleWithOffset(count, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, count);
            this.array = zArr2;
        }

        // Reads the field again because the branch above may have replaced the array.
        boolean[] arr = this.array;
        int i = this.count;

        this.count = i + 1;
        arr[i] = z;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final ProtoListType mutableCopyWithCapacity(int i) {
        // The copy must hold every current element; Arrays.copyOf pads the extra slots with false.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, i), this.count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of the same type compare their sizes and then their elements over the live range
        // only, so spare capacity never affects equality.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }

        BooleanArrayList ba = (BooleanArrayList) obj;
        if (this.count != ba.count) {
            return false;
        }

        boolean[] zArr = ba.array;
        for (int i = 0; i < this.count; ++i) {
            if (this.array[i] != zArr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        // Folds each live element into the result with multiplier 31, starting from 1, using
        // Internal.hashBoolean for each value.
        int result = 1;
        for (int i = 0; i < this.count; ++i) {
            result = (result * 31) + Internal.hashBoolean(this.array[i]);
        }

        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // null and non-Boolean arguments can never match, so they give -1, which contains reads as
        // absent.
        if (!(obj instanceof Boolean)) {
            return -1;
        }

        boolean z = (Boolean) obj;
        int size = this.count;

        for (int i = 0; i < size; ++i) {
            if (this.array[i] == z) {
                return i;
            }
        }

        return -1;
    }

    public final String indexMessage(int index) {
        return text.MessageBuilder.format("Index:", index, ", Size:", this.count);
    }

    public final void checkIndex(int index) {
        // Valid indices are 0..count-1, so an empty list rejects every index.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);

        boolean[] arr = this.array;
        boolean oldValue = arr[index];

        // Removing the last element needs no shift; otherwise the tail moves left by one to close
        // the gap.
        if (index < this.count - 1) {
            System.arraycopy(arr, index + 1, arr, index, this.count - index - 1);
        }

        this.count--;
        ++this.modCount;

        return oldValue;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        boolean[] arr = this.array;
        // Moves the elements from toIndex onward down to fromIndex and shrinks count by the width
        // of the range; for example, count 5 with range [1,3) moves elements 3..4 to slots 1..2
        // and leaves count 3.
        System.arraycopy(arr, toIndex, arr, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;

        ++this.modCount;
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean bool = (Boolean) obj;
        ensureMutable();
        checkIndex(i);

        boolean[] zArr = this.array;
        boolean previous = zArr[i];
        zArr[i] = bool;
        return previous;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
