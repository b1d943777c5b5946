/*
 * A row holder that, on click, expands an expandable item in a tree list by splicing its children
 * into the adapter's list right after it, and on long click hands the row to the adapter's K. Both
 * handlers act only when c0 accepts the row's safe position, and both then fall through to the
 * SelectableViewHolder handlers.
 */
package tree.adapter;

import android.view.View;

import melvatia.m_2;

import java.util.List;
import java.util.Objects;

import oc.d_2;

import rc.e_2;

import app.ui.listitems.HeaderViewHolder;

public abstract class ExpandToggleViewHolder extends SelectableViewHolder {
    /**
     * Holders made with this constructor are not wrapped in a frame.
     */
    public ExpandToggleViewHolder(View view, d_2 itemAdapter) {
        super(view, itemAdapter, false);
    }

    public final void handleLongPress(int position) {
        this.adapter.K(position, this instanceof HeaderViewHolder);
        // g0 runs only for rows whose view sits at a negative x or y, for example a row partly
        // scrolled past the top or left edge.
        if (this.itemView.getX() < 0.0f || this.itemView.getY() < 0.0f) {
            this.adapter.h.g0(position);
        }
    }

    public final void toggleExpand() {
        int safePosition = getSafePosition();
        // Z takes priority over expansion: when Z holds, the click takes the long-press path; when
        // y holds instead, nothing happens.
        if (this.adapter.Z(safePosition)) {
            handleLongPress(safePosition);
        } else if (!this.adapter.y(safePosition)) {
            d_2 itemAdapter = this.adapter;
            boolean z = this instanceof HeaderViewHolder;
            e_2 item = itemAdapter.R(safePosition);
            if (item instanceof rc.d_2) {
                rc.d_2 expandable = (rc.d_2) item;
                m_2 logger;
                // When X rejects the item, it is only marked with i(false) and no rows are
                // inserted.
                if (!itemAdapter.X(expandable)) {
                    expandable.i(false);
                    logger = itemAdapter.d;
                    expandable.a();
                } else {
                    m_2 expandLogger = itemAdapter.d;
                    expandable.a();
                    Objects.requireNonNull(expandLogger);
                    // Expansion stops here, before any change to the list, when a() returns true.
                    if (expandable.a()) {
                        return;
                    }
                    // With flag R set, m() runs first, and a negative P ends the expansion.
                    if (itemAdapter.R) {
                        expandable.m();
                        if (itemAdapter.P < 0) {
                            return;
                        }
                    }
                    List o1 = itemAdapter.N(expandable, true);
                    // Children go in right after the parent: with the parent at 4 and three
                    // children, they fill positions 5 to 7, and j then receives 5 and 3.
                    itemAdapter.o.addAll(safePosition + 1, o1);
                    int size = o1.size();
                    expandable.i(true);
                    if (z) {
                        itemAdapter.g(safePosition, oc.e_2.EXPANDED);
                    }
                    itemAdapter.j(safePosition + 1, size);
                    // offset advances one extra step whenever l0 returns true; if the child at 5
                    // does, the next child is checked at 7 instead of 6.
                    if (itemAdapter.D) {
                        int offset = 0;
                        for (Object next : o1) {
                            offset++;
                            if (itemAdapter.l0(safePosition + offset, (e_2) next, false)) {
                                offset++;
                            }
                        }
                    }
                    // M is tried with C only when the attempt with B returns false.
                    if (!itemAdapter.M(itemAdapter.B, expandable)) {
                        itemAdapter.M(itemAdapter.C, expandable);
                    }
                    logger = itemAdapter.d;
                }
                Objects.requireNonNull(logger);
            }
        }
    }

    /**
     * Passes wrapInFrame to the superclass, which decides whether the content is wrapped in a
     * frame.
     */
    public ExpandToggleViewHolder(View view, d_2 itemAdapter, boolean wrapInFrame) {
        super(view, itemAdapter, wrapInFrame);
    }

    @Override
    public final void onClick(View view) {
        // Only rows that c0 accepts are expanded, but super.onClick runs for every click.
        if (this.adapter.c0(getSafePosition())) {
            toggleExpand();
        }
        super.onClick(view);
    }

    @Override
    public final boolean onLongClick(View view) {
        int safePosition = getSafePosition();
        if (this.adapter.c0(safePosition)) {
            handleLongPress(safePosition);
        }
        // super.onLongClick returns false, so the long click is never reported as consumed.
        return super.onLongClick(view);
    }
}
