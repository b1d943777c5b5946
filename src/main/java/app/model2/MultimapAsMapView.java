/*
 * Shows a multimap's per-key collections as a map over a backing map. Reads such as size,
 * equality, hashing and printing go straight to that map. Changes go through the owning multimap
 * so that its totalSize count stays in step with the values actually stored. get hands each stored
 * collection to the owner's wrapCollection, and keySet comes from the owner's keySetView.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MultimapAsMapView extends AbstractMultimapMap {
    public final MultimapBase owner;
    public final transient Map backingMap;

    @Override
    public final Collection get(Object key) {
        Map backingMap = this.backingMap;
        Objects.requireNonNull(backingMap);
        Object value = null;
        try {
            value = backingMap.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the map cannot hold are treated as absent
        }
        Collection rawCollection = (Collection) value;
        // An absent key and a key whose lookup threw both end here and return null.
        if (rawCollection == null) {
            return null;
        }
        MultimapBase owner = this.owner;
        return owner.wrapCollection(key, rawCollection);
    }

    @Override
    public final void clear() {
        Map backingMap = this.backingMap;
        MultimapBase owner = this.owner;
        // When this view sits directly over the owner's own map, clearAll empties everything in
        // one call. Otherwise each entry is removed through the entry iterator, one at a time.
        if (backingMap == owner.map) {
            owner.clearAll();
            return;
        }
        AsMapEntryIterator entryIterator = new AsMapEntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final Object remove(Object key) {
        Collection rawCollection = (Collection)this.backingMap.remove(key);
        if (rawCollection == null) {
            return null;
        }
        MultimapBase owner = this.owner;
        // The removed values are copied into a new collection from the owner, which must be an
        // ArrayList or the cast throws ClassCastException. The caller receives that copy.
        Collection rawCollection2 = owner.createCollection();
        ArrayList rawCollection3 = (ArrayList)rawCollection2;
        rawCollection3.addAll(rawCollection);
        // The size must be read before the clear below, or nothing would be subtracted. For
        // example, totalSize 10 with 3 values under the key leaves 7.
        int n = owner.totalSize - rawCollection.size();
        owner.totalSize = n;
        // Emptying the stored collection keeps anything still holding it from seeing values that
        // were already subtracted from totalSize.
        rawCollection.clear();
        return rawCollection2;
    }
    
    public MultimapAsMapView(MultimapBase owner, Map context) {
        super();
        this.owner = owner;
        this.backingMap = context;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map backingMap = this.backingMap;
        Objects.requireNonNull(backingMap);
        boolean contains = false;
        try {
            contains = backingMap.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the map cannot hold are treated as absent
        }
        return contains;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hashCode follow the backing map, so this view equals any map with the same
        // entries.
        return this == o || this.backingMap.equals(o);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        MultimapBase owner = this.owner;
        return owner.keySetView();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}
