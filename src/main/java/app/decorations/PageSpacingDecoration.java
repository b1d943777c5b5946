/*
 * Gives each item the same inset on both sides and leaves top and bottom as they were. With offset
 * 16, neighbouring items end up 32 px apart.
 */
package app.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets every page by offset px on the left and right, leaving room for the neighbours.
 */
public final class PageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public PageSpacingDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = offset;
        outRect.right = offset;
    }
}
