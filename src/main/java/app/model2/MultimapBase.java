/*
 * Map base that creates its entry-set and values views on first request and returns the cached
 * view afterwards.
 */
package app.model2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class MultimapBase extends AbstractMap {
    /**
     * Both view fields are transient, so a deserialized instance rebuilds them lazily.
     */
    public transient ValuesView valuesView;
    public transient InteractorResult entrySetView;

    @Override
    public final Set entrySet() {
        InteractorResult entrySetView = this.entrySetView;
        if (entrySetView == null) {
            // Subclasses must be MultimapAsMapView, or this cast throws ClassCastException.
            MultimapAsMapView self = (MultimapAsMapView) this;
            entrySetView = new InteractorResult(self);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesView = valuesView2;
        return valuesView2;
    }
}
