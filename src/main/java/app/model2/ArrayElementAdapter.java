/*
 * Adapts a CompactHashMap for indexed iteration: createItem returns the entry at the given index
 * of the map's values array.
 */
package app.model2;

import java.util.Objects;

public final class ArrayElementAdapter extends AbstractIndexedIterator
{

  public final CompactHashMap map;

  public ArrayElementAdapter(CompactHashMap map)
  {
    super(map);
    this.map = map;
  }

  @Override
  public final Object createItem(int index)
  {
    Object[] values = this.map.values;
    // Throws NullPointerException when the map has no values array, before any index is read.
    Objects.requireNonNull(values);
    return values[index];
  }
}
