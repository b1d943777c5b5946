/*
 * Passes each page-selected event from ViewPager2 to a callback as a boxed position.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final Function1<Integer, Unit> listener;

    public PageSelectedCallback(Function1<? super Integer, Unit> function1) {
        super();
        this.listener = (Function1<Integer, Unit>) function1;
    }

    /**
     * Only selection is forwarded; scroll and scroll-state events keep the base class's empty
     * defaults.
     */
    @Override
    public final void onPageSelected(int position) {
        this.listener.invoke(Integer.valueOf(position));
    }
}
