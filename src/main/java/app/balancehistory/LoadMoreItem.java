package app.balancehistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.fenrania.fdocmob.R;

import app.ui.listitems.ClickListener;
import app.ui.listitems.LoadMoreViewHolder;

/**
 * List footer that starts loading the next page when tapped.
 */
public final class LoadMoreItem extends rc.b_2 {
    public final fd.a_2<vc.j_2> onLoadMoreClickListener;

    public LoadMoreItem(fd.a_2<vc.j_2> onLoadMoreClickListener) {
        this.onLoadMoreClickListener = onLoadMoreClickListener;
    }

    @Override
    public int b() {
        return R.layout.view_recycle_item_more;
    }

    /**
     * Equal only when the listener is equal, so a new listener makes a new item.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LoadMoreItem) {
            return yc.f_2.g(this.onLoadMoreClickListener, ((LoadMoreItem) obj).onLoadMoreClickListener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.onLoadMoreClickListener.hashCode();
    }

    /**
     * Binding always resets the loading state to false, so a rebound footer shows the button
     * again.
     */
    @Override
    public void j(oc.d_2 itemAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;
        yc.f_2.m(itemAdapter, "adapter");
        yc.f_2.m(holder, "holder");
        yc.f_2.m(list, "payloads");
        fd.a_2<vc.j_2> listener = this.onLoadMoreClickListener;
        yc.f_2.m(listener, "onLoadMoreClickListener");
        View itemView = holder.itemView;
        yc.f_2.l(itemView, "bindTo$lambda$1");
        holder.setLoading(itemView, false);
        ((TextView) itemView.findViewById(R.id.item_more_button)).setOnClickListener(new ClickListener(holder, itemView, listener, 0));
    }

    @Override
    public RecyclerView.ViewHolder o(View view, oc.d_2 itemAdapter) {
        yc.f_2.m(view, "view");
        yc.f_2.m(itemAdapter, "adapter");
        return new LoadMoreViewHolder(view, itemAdapter);
    }
}
