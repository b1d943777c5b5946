/*
 * Shifts each ViewPager2 page sideways by offset times its position. With offset 40, a page at
 * position 1 moves 40 px left and a page at -1 moves 40 px right.
 */
package app.transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves each page towards the current one by offset px per page of distance, so the neighbours
 * show at the edges.
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public OffsetPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
