/*
 * Click handler for the PIN screen whose index chooses the action: index 0 leaves the screen
 * through the presenter's router, indices 1 and 2 enter the digits 2 and 5, and any other index
 * enters 8. Every branch goes through the fragment's presenter, so the presenter must be available
 * when a click arrives.
 */
package pininput;

import android.view.View;

import coroutine.context.Intrinsics;

import routes.LoginSettingsScreenCreator;
import routes.PrimaryScreenCreator;

import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputPresenter;

import screens.NavigationCommand;

public final class PinActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 2 all fall to the default branch.
     */
    public final int index;
    public final PinInputFragment fragment;

    public PinActionClickListener(PinInputFragment pinInputFragment, int index) {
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
                PinInputPresenter requirePresenter = pinInputFragment.requirePresenter();
                // Only ordinals 0 and 1 of the flow type lead anywhere; any other ordinal makes
                // the click do nothing.
                int ordinal = requirePresenter.flowType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Ordinal 1 returns to the LoginSettings screen through the router.
                        requirePresenter.getRouter().returnToScreen(new NavigationCommand("LoginSettings", LoginSettingsScreenCreator.INSTANCE, true));
                        return;
                    }
                    return;
                }
                // Ordinal 0 opens the Primary screen as the new root of navigation instead of
                // returning to an earlier screen.
                requirePresenter.getRouter().openAsRoot(new NavigationCommand("Primary", new PrimaryScreenCreator(null, null, 9), true));
                return;
            case 1:
                PinInputFragment pinInputFragment2 = this.fragment;
                PinInputFragment.Companion companion2 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment2, "this$0");
                pinInputFragment2.requirePresenter().onDigitEntered('2');
                return;
            case 2:
                PinInputFragment pinInputFragment3 = this.fragment;
                PinInputFragment.Companion companion3 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment3, "this$0");
                pinInputFragment3.requirePresenter().onDigitEntered('5');
                return;
            // Any index other than 0, 1 or 2, including negatives, enters the digit 8.
            default:
                PinInputFragment pinInputFragment4 = this.fragment;
                PinInputFragment.Companion companion4 = PinInputFragment.companion;
                Intrinsics.checkNotNullParameter(pinInputFragment4, "this$0");
                pinInputFragment4.requirePresenter().onDigitEntered('8');
                return;
        }
    }
}
