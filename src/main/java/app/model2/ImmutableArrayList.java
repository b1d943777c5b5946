/*
 * Fixed list backed by an array in which only the first length slots count. get checks the index
 * against length and rejects null slots.
 */
package app.model2;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableCollection
{
  /**
   * Shared empty instance over a zero-length array.
   */
  public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);

  public final transient Object[] elements;

  /**
   * May be smaller than elements.length, and every method uses it rather than the array's own
   * length.
   */
  public final transient int length;

  public ImmutableArrayList(Object[] elements, int length)
  {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int copyIntoArray(Object[] dest, int offset)
  {
    // Copies length elements into dest starting at offset and returns the next free slot, so
    // length 3 at offset 2 returns 5.
    System.arraycopy(elements, 0, dest, offset, length);
    return offset + length;
  }

  @Override
  public final int internalLength()
  {
    return length;
  }

  @Override
  public final Object get(int index)
  {
    ImportantInteractor.checkIndex(index, length);
    Object element = elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalOffset()
  {
    return 0;
  }

  @Override
  public final Object[] internalArray()
  {
    // Returns the backing array itself, so writes by callers would change this list.
    return elements;
  }

  @Override
  public final int size()
  {
    return length;
  }
}
