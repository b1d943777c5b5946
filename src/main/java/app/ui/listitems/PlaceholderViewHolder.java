/*
 * FlexibleAdapter view holder for placeholder rows with no behaviour of its own beyond the base
 * class; the view and adapter must be non-null.
 */
package app.ui.listitems;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public final class PlaceholderViewHolder extends FlexibleViewHolder {
    public PlaceholderViewHolder(View view, FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
