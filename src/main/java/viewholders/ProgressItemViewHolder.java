/*
 * Base view holder for FlexibleAdapter rows that can show loading. The constructor forwards the
 * view, adapter and sticky-header flag to FlexibleViewHolder, and each subclass implements
 * setLoading for the view it is given.
 */
package viewholders;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A list row that shows a progress state while its next page loads; the row decides which of its
 * views show that state.
 */
public abstract class ProgressItemViewHolder extends FlexibleViewHolder {
    public ProgressItemViewHolder(View view, FlexibleAdapter<?> adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }

    public abstract void setLoading(View view, boolean loading);
}
