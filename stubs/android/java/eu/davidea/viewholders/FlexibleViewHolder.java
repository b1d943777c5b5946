// Stands in for FlexibleAdapter 5.1.0 (eu.davidea:flexible-adapter; served only as Java 21 class
// files, which this JDK 17 build can't read), written from the app's calls: the view holder the
// rows' createViewHolder returns. This stand-in draws no sticky headers, so stickyHeader changes
// nothing.
package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder {
    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter) {
        this(view, adapter, false);
    }

    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter, boolean stickyHeader) {
        super(view);
    }

    /** The row's view. */
    public View getContentView() {
        // Always itemView here; the library returns the view inside a sticky header's wrapper.
        return itemView;
    }
}
