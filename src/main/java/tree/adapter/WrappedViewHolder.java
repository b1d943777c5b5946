/*
 * A row holder that can wrap its content view in a new FrameLayout, which then becomes the item
 * view. It also resolves the row's adapter position, with a fallback when none is available.
 */
package tree.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import view.accessibility.c0_2;

import oc.d_2;

public abstract class WrappedViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public int fallbackPosition;

    public WrappedViewHolder(View view, d_2 itemAdapter, boolean wrapInFrame) {
        super(wrapInFrame ? new FrameLayout(view.getContext()) : view);
        View view2 = this.itemView;
        this.fallbackPosition = -1;
        if (!wrapInFrame) {
            return;
        }
        // The layout params come from the layout manager's z applied to the content's own params,
        // and the content is then added to the frame.
        view2.setLayoutParams(itemAdapter.h.getLayoutManager().z(view.getLayoutParams()));
        ((FrameLayout) view2).addView(view);
        // The wrapping frame takes over the content's elevation and background
        float elevation = c0_2.i_2.i(view);
        if (elevation > 0.0f) {
            c0_2.d_2.q(view2, view.getBackground());
            c0_2.i_2.s(view2, elevation);
        }
        // Set only for wrapped holders, so getContent returns itemView for the others.
        this.contentView = view;
    }

    public final View getContent() {
        View view = this.contentView;
        return view != null ? view : this.itemView;
    }

    public final int getSafePosition() {
        int adapterPosition = f();
        // When f() gives -1, fallbackPosition is used instead, and it starts at -1.
        return adapterPosition == -1 ? this.fallbackPosition : adapterPosition;
    }
}
