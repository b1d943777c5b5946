/*
 * Declares a map view, a key-value membership test and a key set.
 */
package app.model2;

import java.util.Map;
import java.util.Set;

public interface MultimapView {
    Map asMap();

    boolean containsEntry(Object obj, Object obj2);

    Set keySet();
}
