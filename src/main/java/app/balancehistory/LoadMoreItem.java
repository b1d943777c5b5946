/*
 * List row offering a "load more" button in the balance history list. Binding resets the holder's
 * loading look and attaches a ClickListener built from the holder, its view and the stored
 * listener. createViewHolder supplies the LoadMoreViewHolder that binding casts to.
 */
package app.balancehistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.fenrania.fdocmob.R;

import app.ui.listitems.ClickListener;
import app.ui.listitems.LoadMoreViewHolder;

public final class LoadMoreItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * This function is both the click action and the item's identity: equals and hashCode use only
     * it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onLoadMoreClickListener;

    public LoadMoreItem(kotlin.jvm.functions.Function0<kotlin.Unit> onLoadMoreClickListener) {
        this.onLoadMoreClickListener = onLoadMoreClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_recycle_item_more;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LoadMoreItem) {
            // Two rows are equal only if their listeners are equal, so rows built with the same
            // listener count as one item.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.onLoadMoreClickListener, ((LoadMoreItem) obj).onLoadMoreClickListener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.onLoadMoreClickListener.hashCode();
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
        kotlin.jvm.functions.Function0<kotlin.Unit> listener = this.onLoadMoreClickListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "onLoadMoreClickListener");
        View itemView = holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "bindTo$lambda$1");
        // Holders are recycled, so each bind clears any loading state left from an earlier use of
        // this holder before the button is wired again.
        holder.setLoading(itemView, false);
        ((TextView) itemView.findViewById(R.id.item_more_button)).setOnClickListener(new ClickListener(holder, itemView, listener, 0));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter itemAdapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        return new LoadMoreViewHolder(view, itemAdapter);
    }
}
