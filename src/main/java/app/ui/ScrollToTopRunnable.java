/*
 * Scrolls a NestedScrollView back to its top-left corner when run.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

public final class ScrollToTopRunnable implements Runnable {
    public final int scrollX;
    public final int scrollY;
    public final NestedScrollView scrollView;

    public ScrollToTopRunnable(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
        // Both coordinates are fixed at 0 at construction, so every run scrolls to the origin,
        // whenever the runnable is posted.
        this.scrollX = 0;
        this.scrollY = 0;
    }

    @Override
    public final void run() {
        NestedScrollView nestedScrollView = this.scrollView;
        int i = this.scrollX;
        int i2 = this.scrollY;
        nestedScrollView.scrollTo(i, i2);
    }
}
