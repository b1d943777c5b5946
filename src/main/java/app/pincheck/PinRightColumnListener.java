package app.pincheck;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment;

/**
 * Click handler for buttons in the keypad's right column, selected by index. Index 0 deletes a
 * character and indexes 1 and 2 enter the digits 3 and 6. Any other index enters 9. Digits go
 * through the presenter's enterDigit, while delete goes to its view state.
 */
public final class PinRightColumnListener implements View.OnClickListener {
    /**
     * Values outside 0 to 2 all fall to the default and enter '9'; for example, index 3 or 5 both
     * do.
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
                    // Throws if the fragment is null, before the presenter or its view state is
                    // used.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Delete calls the view state's delCharacter directly, so the presenter itself
                    // gets no method call for this key.
                    fragment.getPresenter().getViewState().delCharacter();
                    return;
                }
            case 1:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The digit is passed as the char '3'; the presenter's enterDigit takes it
                    // from there.
                    fragment.getPresenter().enterDigit('3');
                    return;
                }
            case 2:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('6');
                    return;
                }
            default:
                {
                    PinCheckFragment fragment = this.fragment;
                    PinCheckFragment.Companion companion = PinCheckFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getPresenter().enterDigit('9');
                    return;
                }
        }
    }

    public PinRightColumnListener(PinCheckFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
