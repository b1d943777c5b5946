/*
 * Click handler for buttons in the keypad's left column, with one listener instance per button and
 * the branch chosen by index. Index 0 logs an AuthForgotPin event and asks the view state for the
 * reset PIN dialog. Index 1 asks the view state for the biometric prompt. Indexes 2 and 3 enter
 * the digits 4 and 7, and any other index enters 0. Each branch checks the stored fragment for
 * null before reaching its presenter.
 */
package app.pincheck;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.AuthForgotPin;
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter;

public final class PinLeftColumnListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values outside 0 to 3 all fall to the default and enter 0, so
     * adding a button means adding a case, not just passing a new index.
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
                    // Throws if fragment is null, before any presenter call.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PinCheckPresenter presenter = fragment.getPresenter();
                    // The event is logged before the dialog is requested, so it is recorded even
                    // when no view is attached and the dialog command waits in the view state.
                    presenter.getAnalytics().logEvent(new AuthForgotPin());
                    // Goes straight to the view state rather than through a presenter method, so
                    // the presenter's only involvement here is the analytics event.
                    presenter.getViewState().showResetPinDialog();
                    return;
                }
            case 1:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only asks the view to show the biometric prompt; the result comes back
                    // through the prompt's callback, not through this listener.
                    fragment.getPresenter().getViewState().showBiometricLogin();
                    return;
                }
            case 2:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // enterDigit takes a char, so the digit is passed as '4', not as the number 4.
                    fragment.getPresenter().enterDigit('4');
                    return;
                }
            case 3:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('7');
                    return;
                }
            default:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // For example, index 4 or -1 both land here and enter '0'.
                    fragment.getPresenter().enterDigit('0');
                    return;
                }
        }
    }

    public PinLeftColumnListener(PinCheckFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
