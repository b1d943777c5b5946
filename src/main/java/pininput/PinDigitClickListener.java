/*
 * Click handler for the PIN screen whose index picks one action: 0 deletes a character, 1 enters
 * 4, 2 enters 7, and every other index enters 0. Digits go through the presenter's onDigitEntered,
 * while deletion is sent straight to the presenter's view state.
 */
package pininput;

import android.view.View;

import coroutine.context.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;

public final class PinDigitClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed for the listener's lifetime.
     */
    public final int index;
    public final PinInputFragment fragment;

    public PinDigitClickListener(PinInputFragment pinInputFragment, int index) {
        this.index = index;
        this.fragment = pinInputFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PinInputFragment pinInputFragment = this.fragment;
                PinInputFragment.Companion companion = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment, "this$0");
                // Deletion skips the presenter's digit handling and calls the view state, which
                // forwards the command to attached views or keeps it queued until one attaches.
                pinInputFragment.requirePresenter().getViewState().deleteCharacter();
                return;
            case 1:
                PinInputFragment pinInputFragment2 = this.fragment;
                PinInputFragment.Companion companion2 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment2, "this$0");
                pinInputFragment2.requirePresenter().onDigitEntered('4');
                return;
            case 2:
                PinInputFragment pinInputFragment3 = this.fragment;
                PinInputFragment.Companion companion3 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment3, "this$0");
                pinInputFragment3.requirePresenter().onDigitEntered('7');
                return;
            // Indices beyond 2 all land here and enter 0.
            default:
                PinInputFragment pinInputFragment4 = this.fragment;
                PinInputFragment.Companion companion4 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment4, "this$0");
                pinInputFragment4.requirePresenter().onDigitEntered('0');
                return;
        }
    }
}
