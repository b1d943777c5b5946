/*
 * Single-layout RecyclerView adapter. It inflates layoutId for every row, builds holders through
 * createViewHolder, and binds each row by handing the holder the item, its position and the
 * bindItem callback. Items live in an owned ArrayList replaced by setItems.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ItemAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    public final int layoutId;
    public final Function1<View, BaseViewHolder<T>> createViewHolder;
    public final Function2<T, Integer, Unit> bindItem;
    public final ArrayList<T> items;

    public ItemAdapter(
            int layoutId,
            Function1<? super View, ?> createViewHolder,
            Function2<? super T, ? super Integer, ?> bindItem
    ) {
        this.layoutId = layoutId;
        this.createViewHolder = (Function1<View, BaseViewHolder<T>>) (Function1) createViewHolder;
        this.bindItem = (Function2<T, Integer, Unit>) (Function2) bindItem;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createViewHolder.invoke(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bind(holder, position);
    }

    /** Binds the row at [position]; adapters with their own callbacks override it. */
    public void bind(BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position, bindItem);
    }

    public final void setItems(List<? extends T> newItems) {
        // List.equals compares element by element, so [a, b] against [a, b] skips the refresh.
        // Passing items itself also returns here, before clear could empty it.
        if (newItems.equals(items)) return;

        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final void removeItem(T item) {
        // indexOf uses equals and finds the first match; an absent item returns -1 and nothing is
        // notified.
        int index = items.indexOf(item);
        if (index != -1) {
            notifyItemChanged(index, new Object());
        }
    }
}
