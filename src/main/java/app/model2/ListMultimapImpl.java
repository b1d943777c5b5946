/*
 * Multimap whose per-key values are lists, each returned as a view chosen by whether the backing
 * list supports random access.
 */
package app.model2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ListMultimapImpl extends MapBackedMultimap implements ListMultimap {
    public ListMultimapImpl(Map map) {
        super(map);
    }

    @Override
    public final List getList(Object key) {
        Collection collection = (Collection) this.backingMap.get(key);
        // A missing key yields a new collection that is wrapped but is not put into backingMap
        // here.
        if (collection == null) {
            collection = createCollection();
        }
        return (List) wrapCollection(key, collection);
    }

    @Override
    public final Collection wrapCollection(Object key, Collection collection) {
        List list = (List) collection;
        return list instanceof RandomAccess ? new PrescriptionsInteractor(this, key, list, null) : new NonRandomListView(this, key, list, null);
    }
}
