package f;

import android.view.View;
import android.widget.ScrollView;

/**
 * Posted runnable of several small jobs, the int choosing which runs (written from its caller,
 * app.support.ScrollToBottomListener): 27 scrolls the support message screen's scroll view to its
 * bottom once the layout has shrunk (the keyboard opened). Only the cases that a built caller
 * posts are here.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final Object view;
    public final int kind;

    public o_2(Object target, Object view, int kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 27:
                ((ScrollView) view).fullScroll(View.FOCUS_DOWN);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
