/*
 * Click listener that passes the view holder's item to a one-argument callback.
 */
package app.norrora;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener<T> implements View.OnClickListener {
    // Identifies the call site; every type passes the bound item the same way.
    public final int type;
    public final Function1<T, Unit> onClick;
    public final AdapterDelegateLayoutContainerViewHolder<T> viewHolder;

    @Override
    public final void onClick(View v) {
        // getItem is read at click time, so a recycled holder reports the item bound now, not the
        // one bound when the listener was made.
        onClick.invoke(viewHolder.getItem());
    }

    public ItemClickListener(Function1<T, Unit> onClick, AdapterDelegateLayoutContainerViewHolder<T> viewHolder, int type) {
        this.type = type;
        this.onClick = onClick;
        this.viewHolder = viewHolder;
    }
}
