package app.ui.listitems;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listadapter.ListItemAdapter;

import viewholders.BaseItemViewHolder;

/**
 * View holder that adds no behaviour of its own; it passes the view and adapter to the base class
 * unchanged.
 */
public final class PlaceholderViewHolder extends BaseItemViewHolder {
    public PlaceholderViewHolder(View view, ListItemAdapter<?> itemAdapter) {
        super(view, itemAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
