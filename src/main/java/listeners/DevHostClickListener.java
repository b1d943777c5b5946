/*
 * Uses the same dispatch scheme as ClickDispatcher with its own numbering: kind picks a case,
 * target is cast to that case's class, and unlisted kinds do nothing. The same number means
 * different things in the two classes; for example, 3 is the permission sheet's deny here but the
 * terminate dialog's agree there. Cases that close a dialog after a callback always notify first
 * and dismiss second. The biometrics case writes the setting before it resets the navigation root.
 */
package listeners;

import android.view.View;

import java.util.LinkedHashSet;

import app.ui.auth.FlowType;
import family.choosing.ChoosingView;
import family.choosing.FamilyChoosingDialog;
import family.choosing.NfcScanningDialog;
import navigation.Screens;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsPresenter;
import app.interactors.AuthInteractor;

/**
 * Click listener whose kind selects the action and target is the screen or dialog it acts on: 13 is
 * the password screen's forgot-password button (the password reset starts at the phone entry, for
 * the card number the screen was opened with), 20 is the
 * member chooser's apply button (the chosen members go to the listener, then the chooser closes),
 * 21 the NFC scanning dialog's cancel button (the dialog closes); the others are told at their cases.
 */
public final class DevHostClickListener implements View.OnClickListener {
    /**
     * Final, so each instance keeps one action for its lifetime.
     */
    public final int kind;
    /**
     * Cast per case; a target of another class than the kind expects throws ClassCastException on
     * the click.
     */
    public final Object target;

    public DevHostClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // An unlisted kind reaches no case, and the click does nothing.
        switch (kind) {
            case 7: {
                // The text input sheet's close button (the document card's e-mail input).
                ((textinput.TextInputDialog) target).dismiss();
                // Closing is all this case does; the sheet's input is not read here.
                return;
            }
            case 9: {
                // The profile top card (schedule filter, appointments): an enabled card opens the
                // profile selection, as the Home header does.
                ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView card =
                        (ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView) target;
                // A disabled card still receives the click here, but the tap is ignored.
                if (card.isEnabled()) {
                    card.getPresenter().openProfileSelection();
                }
                return;
            }
            case 3: {
                // The permission sheet's secondary button: the listener records the refusal, then
                // the sheet closes.
                app.dialog.PermissionRequestDialog dialog = (app.dialog.PermissionRequestDialog) target;
                // Without a listener no refusal is recorded; the sheet closes regardless.
                if (dialog.listener != null) {
                    dialog.listener.onDenyClicked();
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                // The terminate-contract dialog's cancel button: it only closes the dialog.
                ((ui.dialogs.TerminateContractDialog) target).dismiss();
                return;
            }
            case 12: {
                // The biometrics offer's next button: the switch's choice is stored, then the tabs
                // open as the new root.
                EnableBiometricsPresenter presenter = ((EnableBiometricsFragment) target).requirePresenter();
                ((AuthInteractor) presenter.lazyDependency.getValue()).setBiometricsEnabled(presenter.biometricsEnabled);
                // The choice is saved before navigation, so the tabs open with it already stored.
                presenter.getRouter().newRootScreen(Screens.INSTANCE.primary());
                return;
            }
            case 13: {
                AuthPasswordFragment fragment = (AuthPasswordFragment) target;
                // requireArguments throws when the fragment has no arguments; a missing
                // "cardNumber" key gives null, which the phone screen receives as is.
                String cardNumber = fragment.requireArguments().getString("cardNumber");
                // The phone screen gets the reset flow type together with the card number read
                // above.
                fragment.requirePresenter().getRouter().navigateTo(new Screens.Phone(FlowType.PASSWORD_RESET, cardNumber));
                return;
            }
            case 15: {
                // The replenishment's next button: the payment methods for the amount typed.
                ((ru.fenrania.jaldenia.ui.screens.balance.replenishment.ReplenishmentFragment) target).getPresenter().onSumSubmitted();
                return;
            }
            case 17: {
                // The directions sheet's action button: the chosen referrals go to the listener,
                // then the sheet closes.
                app.ui.delegates.DirectionChooseFragment sheet = (app.ui.delegates.DirectionChooseFragment) target;
                if (sheet.listener != null) {
                    // The ArrayList copy means later changes to selectedDirections don't reach the
                    // list the listener got.
                    sheet.listener.updateItems(new java.util.ArrayList<>(sheet.selectedDirections));
                }
                sheet.dismiss();
                return;
            }
            case 20: {
                FamilyChoosingDialog dialog = (FamilyChoosingDialog) target;
                ChoosingView listener = dialog.listener;
                if (listener != null) {
                    // A copy, so the listener keeps the choice after the dialog is reused.
                    listener.showSelectedMembers(new LinkedHashSet<>(dialog.selected));
                }
                // The chooser closes even when no listener was set, and the choice is then
                // dropped.
                dialog.dismiss();
                return;
            }
            case 21: {
                ((NfcScanningDialog) target).dismiss();
                return;
            }
            case 22: {
                // The healthcare info sheet's button: the host is told, then the sheet closes.
                app.ui.healthcare.HealthcareInfoDialog dialog = (app.ui.healthcare.HealthcareInfoDialog) target;
                // Read once into a local, so the null check and the call use the same listener.
                app.ui.healthcare.HealthcareInfoCallbacks listener = dialog.listener;
                if (listener != null) {
                    listener.onInfoButtonClick();
                }
                dialog.dismiss();
                return;
            }
            case 23: {
                // Home's call icon dials the support phone, as the toolbars' call items do.
                ru.fenrania.jaldenia.ui.screens.home.HomeFragment fragment = (ru.fenrania.jaldenia.ui.screens.home.HomeFragment) target;
                // The number comes from string resources; requireContext throws if the fragment is
                // no longer attached when the icon is tapped.
                app.ui.ContextExtensionsKt.dialNumber(fragment.requireContext(), fragment.getString(ru.fenrania.fdocmob.R.string.support_phone));
                return;
            }
            case 26: {
                // The request success sheet's button: it only closes the sheet.
                ((app.requestsuccess.SuccessDialog) target).dismiss();
                return;
            }
        }
    }
}
