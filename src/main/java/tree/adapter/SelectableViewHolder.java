/*
 * A base row holder that listens for clicks, long clicks and touches on its row, and gates each of
 * them by the adapter's c0 check on the row's safe position.
 */
package tree.adapter;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import oc.d_2;

import rc.e_2;

public abstract class SelectableViewHolder extends WrappedViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    public final d_2 adapter;
    /**
     * A long click on a row that c0 accepts sets this to true, and this class never resets it.
     */
    public boolean longPressed = false;
    public boolean pressed = false;
    public int touchCount = 0;

    public SelectableViewHolder(View view, d_2 itemAdapter, boolean wrapInFrame) {
        super(view, itemAdapter, wrapInFrame);
        this.adapter = itemAdapter;
        Objects.requireNonNull(itemAdapter);
    }

    /**
     * True only when an item exists at the safe position and its d() returns true.
     */
    public final boolean isExpandable() {
        e_2 R = this.adapter.R(getSafePosition());
        return R != null && R.d();
    }

    @Override
    public void onClick(View view) {
        int safePosition = getSafePosition();
        if (this.adapter.c0(safePosition)) {
            Objects.requireNonNull(this.adapter);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int safePosition = getSafePosition();
        if (this.adapter.c0(safePosition)) {
            Objects.requireNonNull(this.adapter);
            this.longPressed = true;
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int safePosition = getSafePosition();
        if (this.adapter.c0(safePosition) && isExpandable()) {
            Objects.requireNonNull(this.adapter);
            // 0 is MotionEvent.ACTION_DOWN, and onTouch returns false in every case, so touches
            // keep reaching other handlers.
            if (motionEvent.getActionMasked() == 0) {
                Objects.requireNonNull(this.adapter);
            }
        }
        return false;
    }
}
