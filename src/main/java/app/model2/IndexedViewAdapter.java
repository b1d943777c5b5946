/*
 * Adapts a CompactHashMap for indexed iteration, creating a new EncoderRegistry for the map and
 * index on each createItem call.
 */
package app.model2;

public final class IndexedViewAdapter extends AbstractIndexedIterator
{

  public final CompactHashMap map;

  public IndexedViewAdapter(CompactHashMap map)
  {
    super(map);
    this.map = map;
  }

  @Override
  public final Object createItem(int index)
  {
    return new EncoderRegistry(this.map, index);
  }
}
