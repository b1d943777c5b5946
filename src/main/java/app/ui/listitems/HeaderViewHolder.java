/*
 * FlexibleAdapter view holder for header rows; the true passed to the base constructor is
 * FlexibleViewHolder's sticky-header flag, and the view and adapter must be non-null.
 */
package app.ui.listitems;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public final class HeaderViewHolder extends FlexibleViewHolder {

    public static final int POSITION_NONE = 0;

    public HeaderViewHolder(View view, FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter, true);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
