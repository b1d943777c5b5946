/*
 * Implements ViewPager2.g_2 and only stores the int given to its constructor.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageIndexListener implements ViewPager2.g_2 {
    public final int recyclerViewId;

    public PageIndexListener(int i) {
        this.recyclerViewId = i;
    }
}
