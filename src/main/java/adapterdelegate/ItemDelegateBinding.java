/*
 * Adapts a layout-based list delegate to the AdapterDelegate contract. isForViewType calls the
 * item test directly. Creating, binding and recycling holders all go through a private
 * AdapterDelegatesManager whose only delegate is the fallback. A fallback serves any view type, so
 * the manager calls can pass a fixed view type.
 */
package adapterdelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import java.util.List;

import itemlist.Identifiable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The name the service dialog (app.norrora.NorroRaDialogFragment) gives adapterdelegates4's
 * DslLayoutContainerListAdapterDelegate (layout, item test, holder set-up, inflater). That class is
 * internal to Kotlin callers, so this one builds it from Java and hands every call to it through
 * the library's AdapterDelegatesManager (as its fallback delegate, whatever the view type).
 */
public final class ItemDelegateBinding extends AdapterDelegate<List<Identifiable>> {
    /**
     * The item test is invoked with the item, the whole list and the position, and must return a
     * Boolean. It is also handed to the wrapped delegate.
     */
    private final Function3 on;
    private final AdapterDelegatesManager<List<Identifiable>> manager = new AdapterDelegatesManager<>();

    @SuppressWarnings("unchecked")
    public ItemDelegateBinding(int layout, Function3 on, Function1 initializerBlock, Function2 layoutInflater) {
        this.on = on;
        manager.setFallbackDelegate(new DslLayoutContainerListAdapterDelegate(layout, on, initializerBlock, layoutInflater));
    }

    @Override
    protected boolean isForViewType(List<Identifiable> items, int position) {
        // The cast throws if the function returns null or a non-Boolean. items.get throws for a
        // position outside the list.
        return (Boolean) on.invoke(items.get(position), items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // View type 0 matches no registered delegate because there are none, so the manager always
        // hands creation to the fallback.
        return manager.onCreateViewHolder(parent, 0);
    }

    @Override
    protected void onBindViewHolder(List<Identifiable> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        manager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        manager.onViewRecycled(holder);
    }
}
