package app.appointment;

import android.view.View;

import checks.RuntimeChecks;

import adapters.ItemAdapter;

import holders.BaseItemHolder;

/**
 * Holder for an empty state row; passes true to the base holder, unlike the slot holder.
 */
public final class EmptyStateHolder extends BaseItemHolder {
    public EmptyStateHolder(View view, ItemAdapter<?> itemAdapter) {
        super(view, itemAdapter, true);
        RuntimeChecks.checkNotNullParameter(view, "itemView");
        RuntimeChecks.checkNotNullParameter(itemAdapter, "adapter");
    }
}
