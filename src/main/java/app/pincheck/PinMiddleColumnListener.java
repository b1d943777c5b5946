/*
 * Click handler for buttons in the keypad's middle column, selected by index. Indexes 0, 1 and 2
 * enter the digits 1, 2 and 5, and any other index enters 8. Each branch passes the digit to
 * enterDigit on the fragment's presenter after a null check on the fragment.
 */
package app.pincheck;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment;

public final class PinMiddleColumnListener implements View.OnClickListener {
    /**
     * Any index other than 0, 1 or 2 enters '8'. For example, index 3 or 7 both do, so a new
     * button needs its own case.
     */
    public final int index;
    public final PinCheckFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    // Throws if the fragment is null, before the presenter is reached.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The digit goes through the presenter's enterDigit as a char, the same route
                    // the other keypad columns use for their digits.
                    fragment.getPresenter().enterDigit('1');
                    return;
                }
            case 1:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('2');
                    return;
                }
            case 2:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('5');
                    return;
                }
            default:
                {
                    // The default branch also catches out-of-range indexes, so a wrong index
                    // enters '8' instead of failing.
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('8');
                    return;
                }
        }
    }

    public PinMiddleColumnListener(PinCheckFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
