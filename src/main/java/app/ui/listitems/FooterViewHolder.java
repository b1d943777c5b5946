package app.ui.listitems;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listadapter.ListItemAdapter;

import viewholders.BaseItemViewHolder;

/**
 * Footer row with no behaviour of its own; the base class does all the work.
 */
public final class FooterViewHolder extends BaseItemViewHolder {
    public FooterViewHolder(View view, ListItemAdapter<?> itemAdapter) {
        super(view, itemAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
