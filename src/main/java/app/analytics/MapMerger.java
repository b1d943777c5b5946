/*
 * Static helpers for map fields. mergeMaps returns the first map with the second map's entries put
 * into it; a frozen first map is replaced by a mutable copy, so the original stays unchanged.
 */
package app.analytics;

import java.util.Iterator;
import java.util.Map;

public final class MapMerger {
    public static final Object mergeMaps(Object obj, Object obj2) {
        ProtoMap protoMap = (ProtoMap) obj;
        ProtoMap protoMap2 = (ProtoMap) obj2;
        // An empty source returns the target untouched, even when the target is immutable.
        if (!protoMap2.isEmpty()) {
            ProtoMap protoMap3 = protoMap;
            if (!protoMap.mutable) {
                // A frozen empty target is replaced by a fresh map, and a frozen non-empty one by
                // a copy, so callers must use the return value.
                if (protoMap.isEmpty()) {
                    protoMap3 = new ProtoMap();
                } else {
                    protoMap3 = new ProtoMap(protoMap);
                }

                protoMap = protoMap3;
            }

            protoMap3.ensureMutable();

            if (!protoMap2.isEmpty()) {
                protoMap.putAll(protoMap2);
            }
        }

        return protoMap;
    }

    public static final void visitEntries(Object obj, Object obj2) {
        ProtoMap protoMap = (ProtoMap) obj;
        MapMetadata metadata = (MapMetadata) obj2;

        if (!protoMap.isEmpty()) {
            Iterator iterator = protoMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }
}
