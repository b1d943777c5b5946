/*
 * Array-backed list whose logical size is separate from the array length. Every mutator calls
 * ensureMutable first and bumps modCount. When the array is full, it grows to about one and a half
 * times its size plus one. EMPTY is a shared zero-length instance marked not mutable.
 * mutableCopyWithCapacity copies the elements into an array of the requested length and keeps the
 * same size.
 */
package app.analytics;

import java.util.Arrays;
import java.util.RandomAccess;

import text.Concat;
import util.Arithmetic;

public final class ProtoArrayList extends AbstractProtoList implements RandomAccess {

  /** Backing array. */
  public Object[] data;

  /**
   * This is the count of live elements; slots from size up to data.length minus one are spare
   * capacity.
   */
  public int size;

  public ProtoArrayList(Object[] data, int size) {
    this.data = data;
    this.size = size;
  }

  public static final ProtoArrayList EMPTY;
  static {
    ProtoArrayList empty = new ProtoArrayList(new Object[0], 0);
    // Because EMPTY is shared, it is marked not mutable, and each mutator checks this through
    // ensureMutable.
    empty.isMutable = false;
    EMPTY = empty;
  }

  @Override
  public final boolean add(Object e) {
    ensureMutable();
    if (size == data.length) {
      // Growth example: a full array of 4 becomes 4*3/2+1 = 7 slots, and an empty one becomes 1,
      // so zero-length arrays can still grow.
      data = Arrays.copyOf(data, size * 3 / 2 + 1);
    }

    data[size] = e;
    size++;
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    ensureMutable();

    // Index may equal size, which appends at the end; that is why this bound differs from
    // checkIndex.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // Check if we need to grow array
    if (size < data.length) {
      // Shift everything over to make room
      System.arraycopy(data, index, data, index + 1, size - index);
    } else {
      // Re-allocate and copy elements into place
      int newLength = Arithmetic.multiplyDivideAdd(size, 3, 2, 1);
      // When growing, the prefix and suffix are copied straight into their final places in the new
      // array, leaving a gap at index in one pass.
      Object[] newArray = new Object[newLength];
      System.arraycopy(data, 0, newArray, 0, index);
      System.arraycopy(data, index, newArray, index + 1, size - index);
      data = newArray;
    }

    data[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return data[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object previousValue = data[index];
    data[index] = element;
    modCount++;
    return previousValue;
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object value = data[index];
    // This is the number of elements after index that shift left. For example, size 5 and index 2
    // moves 2 elements; removing the last element moves none.
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(data, index + 1, data, index, numMoved);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final ProtoMessageK mutableCopyWithCapacity(int capacity) {
    // Capacity below size raises IllegalArgumentException. Arrays.copyOf pads extra slots with
    // null, and the copy keeps the current size.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    Object[] newData = Arrays.copyOf(data, capacity);
    return new ProtoArrayList(newData, size);
  }

  public final void checkIndex(int index) {
    // Valid indexes run from 0 to size minus one, not to the array length, so spare slots cannot
    // be read or set.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return Concat.of("Index:", index, ", Size:", size);
  }
}
