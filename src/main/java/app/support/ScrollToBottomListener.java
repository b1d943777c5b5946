/*
 * Layout-change listener for a ScrollView in SupportMessageFragment. Whenever the view's new
 * bottom edge is above its old one, it posts a ScrollToBottomRunnable to that ScrollView.
 */
package app.support;

import android.view.View;
import android.widget.ScrollView;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessageFragment;

public final class ScrollToBottomListener implements View.OnLayoutChangeListener {
    public final SupportMessageFragment fragment;
    public final ScrollView scrollView;

    public ScrollToBottomListener(ScrollView scrollView, SupportMessageFragment supportMessageFragment) {
        this.scrollView = scrollView;
        this.fragment = supportMessageFragment;
    }

    /**
     * Per the listener signature, i4 is the new bottom and i8 the old bottom. For example, a
     * bottom of 1200 after 1800 posts the runnable, while 1800 after 1200, or an unchanged bottom,
     * does nothing.
     */
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ScrollView scrollView = this.scrollView;
        SupportMessageFragment supportMessageFragment = this.fragment;
        SupportMessageFragment.Companion companion = SupportMessageFragment.Companion;
        // Throws if the held fragment is null, before any scrolling is scheduled.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportMessageFragment, "this$0");
        // The layout got shorter (e.g. the keyboard opened)
        if (i4 < i8) {
            // Posted to the ScrollView's queue rather than run inline, so it runs after the
            // current layout pass.
            scrollView.post(new ScrollToBottomRunnable(supportMessageFragment, scrollView, 27));
        }
    }
}
