/*
 * Static helpers for a raw Map of lists: putNewList always stores a fresh ArrayList, and
 * getOrPutList reuses the stored list when there is one.
 */
package maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The list half of Kotlin's groupBy/getOrPut on a map of lists.
 */
public final class MapListHelper {
    private MapListHelper() {
    }

    /** Puts a new empty list under key (the key had none) and returns it. */
    public static List putNewList(Map map, Object key) {
        List list = new ArrayList();
        // Any value already under the key is replaced.
        map.put(key, list);
        return list;
    }

    /** The list under key, a new empty one put there when the key had none. */
    public static List getOrPutList(Map map, Object key) {
        Object list = map.get(key);
        // A key mapped to null counts as absent and gets a new list in place of the null.
        return list != null ? (List) list : putNewList(map, key);
    }
}
