/*
 * Load-more row for a FlexibleAdapter list that switches between a "more" button and a progress
 * spinner as loading starts and stops.
 */
package app.ui.listitems;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import ru.fenrania.fdocmob.R;

import viewholders.ProgressItemViewHolder;

public final class LoadMoreViewHolder extends ProgressItemViewHolder {
    public LoadMoreViewHolder(View view, FlexibleAdapter<?> itemAdapter) {
        super(view, itemAdapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
    }

    @Override
    public void setLoading(View view, boolean loading) {
        TextView textView = (TextView) view.findViewById(R.id.item_more_button);
        Intrinsics.checkNotNullExpressionValue(textView, "item_more_button");
        // 8 is View.GONE and 0 is View.VISIBLE: while loading, the button is removed from the
        // layout and the spinner is shown, and otherwise the reverse, so exactly one of the two is
        // visible.
        textView.setVisibility(loading ? 8 : 0);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.item_more_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "item_more_progress");
        progressBar.setVisibility(loading ? 0 : 8);
    }
}
