/*
 * Base RecyclerView holder that keeps the row view and declares a bind step taking the item, its
 * position and a click callback, plus an optional payload hook.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * swipeLayout stays null until a subclass assigns it; selectable starts true in the
     * constructor.
     */
    public SwipeRevealLayout swipeLayout;
    public final View containerView;
    public boolean selectable;

    public BaseViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
        selectable = true;
    }

    public abstract void bind(
            T item,
            int position,
            Function2<? super T, ? super Integer, Unit> itemClickCallback
    );

    // No-op by default; subclasses may apply partial updates.
    public void bindPayloads(T item, List<Object> payload) {
    }
}
