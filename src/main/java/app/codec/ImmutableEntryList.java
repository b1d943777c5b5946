/*
 * Views an EntryTable's interleaved keysAndValues array as a list of immutable map entries, with
 * its size taken from table.size.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Objects;
import app.measurement.CollectionSizes;

public final class ImmutableEntryList extends ImmutableListBase {
    public final EntryTable table;

    public ImmutableEntryList(EntryTable entryTable) {
        this.table = entryTable;
    }

    @Override
    public final int size() {
        return this.table.size;
    }

    @Override
    public final Object get(int i) {
        CollectionSizes.checkIndex(i, this.table.size);
        EntryTable entryTable = this.table;
        Object[] objArr = entryTable.keysAndValues;
        // Pair i sits at slots 2i and 2i+1. For example, for i = 2 the key is at index 4 and the
        // value at index 5.
        Object obj = objArr[i + i];
        // A null key or value throws NullPointerException instead of producing an entry that holds
        // null.
        Objects.requireNonNull(obj);
        Object obj2 = entryTable.keysAndValues[i + i + 1];
        Objects.requireNonNull(obj2);
        // Builds a new entry on each call; nothing is cached between calls.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }
}
