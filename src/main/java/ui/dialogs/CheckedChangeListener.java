/*
 * Reacts to a checkbox toggle in one of two fragments, chosen by kind; the fragment passed in must
 * match the kind, or the cast fails.
 */
package ui.dialogs;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsPresenter;


import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatButton;
import ru.fenrania.fdocmob.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 drives a TerminateContractDialog and 1 drives an EnableBiometricsFragment; any other value
     * makes the listener do nothing.
     */
    public final int kind;
    public final Fragment fragment;

    public CheckedChangeListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // Keeps the next button enabled exactly while the box is checked.
                TerminateContractDialog terminateContractDialog = (TerminateContractDialog) this.fragment;
                Intrinsics.checkNotNullParameter(terminateContractDialog, "this$0");
                ((AppCompatButton) terminateContractDialog.getViewById(R.id.action_agree_dialog_button_next)).setEnabled(z);
                return;

            case 1:
                EnableBiometricsFragment enableBiometricsFragment = (EnableBiometricsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(enableBiometricsFragment, "this$0");
                EnableBiometricsPresenter requirePresenter = enableBiometricsFragment.requirePresenter();
                // Checking the box asks the view state for the biometric prompt and leaves
                // biometricsEnabled unchanged; unchecking it only clears biometricsEnabled.
                if (z) {
                    requirePresenter.getViewState().showBiometricLoginPrompt();
                    return;
                } else {
                    requirePresenter.biometricsEnabled = false;
                    return;
                }
        }
    }
}
