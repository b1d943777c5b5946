/*
 * Scrolls a scroll view to its bottom when run, with the int field choosing the action. Only kind
 * 27 is handled, and any other kind throws IllegalArgumentException when run, not when the object
 * is built.
 */
package app.support;

import android.view.View;
import android.widget.ScrollView;

/**
 * Posted by ScrollToBottomListener, the int choosing the job: 27 scrolls the support message
 * screen's scroll view to its bottom once the layout has shrunk (the keyboard opened). 27 is the
 * only kind.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final Object target;
    public final Object view;
    public final int kind;

    public ScrollToBottomRunnable(Object target, Object view, int kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // fullScroll with FOCUS_DOWN moves to the bottom edge. Because of the cast, view must
            // be a ScrollView or run throws ClassCastException.
            case 27:
                ((ScrollView) view).fullScroll(View.FOCUS_DOWN);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
