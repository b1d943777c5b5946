/*
 * View holder with no fields or binding logic of its own; it only registers the view with its
 * FlexibleAdapter.
 */
package app.appointment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public final class EmptyStateHolder extends FlexibleViewHolder {
    public EmptyStateHolder(View view, FlexibleAdapter<?> itemAdapter) {
        // Unlike AppointmentSlotsHolder, it passes true for FlexibleViewHolder's sticky-header
        // flag.
        super(view, itemAdapter, true);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }
}
