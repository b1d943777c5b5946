/*
 * FlexibleAdapter view holder for footer rows that adds no behaviour to the base class; the view
 * and adapter must both be non-null.
 */
package app.ui.listitems;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public final class FooterViewHolder extends FlexibleViewHolder {
    public FooterViewHolder(View view, FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter);
        // These checks run after super, so the base constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
