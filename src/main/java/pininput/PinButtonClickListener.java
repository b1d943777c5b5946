/*
 * Click handler for PIN keypad buttons that maps its index to one digit and passes it to the
 * presenter of the given fragment: 0 gives 1, 1 gives 3, 2 gives 6, and every other index gives 9.
 * It keeps no state beyond the two fields set at construction.
 */
package pininput;

import android.view.View;

import coroutine.context.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;

public final class PinButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always sends the same digit.
     */
    public final int index;
    public final PinInputFragment fragment;

    public PinButtonClickListener(PinInputFragment pinInputFragment, int index) {
        this.index = index;
        this.fragment = pinInputFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PinInputFragment pinInputFragment = this.fragment;
                PinInputFragment.Companion companion = PinInputFragment.companion;
                // The check guards the captured fragment before its presenter is fetched.
                Intrinsics.checkNotNullParameter(pinInputFragment, "this$0");
                pinInputFragment.requirePresenter().onDigitEntered('1');
                return;
            case 1:
                PinInputFragment pinInputFragment2 = this.fragment;
                PinInputFragment.Companion companion2 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment2, "this$0");
                pinInputFragment2.requirePresenter().onDigitEntered('3');
                return;
            case 2:
                PinInputFragment pinInputFragment3 = this.fragment;
                PinInputFragment.Companion companion3 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment3, "this$0");
                pinInputFragment3.requirePresenter().onDigitEntered('6');
                return;
            // The default covers every index not matched above, so an unexpected index such as 5
            // still enters 9.
            default:
                PinInputFragment pinInputFragment4 = this.fragment;
                PinInputFragment.Companion companion4 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment4, "this$0");
                pinInputFragment4.requirePresenter().onDigitEntered('9');
                return;
        }
    }
}
