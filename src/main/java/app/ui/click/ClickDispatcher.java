/*
 * Handles clicks for many screens and dialogs through a single View.OnClickListener. Each instance
 * is built with a target object and an int kind, neither of which changes afterwards. When a click
 * arrives, onClick switches on kind and casts target to the class that case expects. That case
 * then does one of three things: dismisses a dialog, forwards to the target's listener or
 * presenter, or builds a NavigationCommand and passes it to a Router. An instance keeps no state
 * beyond its two final fields, so all per-click data is read fresh from the target.
 */
package app.ui.click;

import app.navigation.NavigationCommand;
import app.dialogs.ConfirmDialog;
import app.navigation.Router;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import app.navigation.FormOrPrescriptionScreen;
import app.cancellation.CancelSendClickCoroutine;
import app.cancellation.SendingFormExceptionHandler;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewHider;
import app.ui.extensions.AppExtensions;

import java.util.List;
import android.app.DatePickerDialog;
import datepicker.DatePickerListener;
import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.HealthcareEventsScreen;
import app.privilege.StartQuestionnaireDialogFragment;
import app.privilege.StartQuestionnaireDialogView;
import velvirel.VelviRelDialog;
import velvirel.VelviRelView;
import ru.fenrania.jaldenia.domain.models.VelviRelServicesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;

import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.RateAppLike;
import ru.fenrania.jaldenia.ui.common.views.ErrorTopView;
import ui.dialog.ActionDialogCallback;
import ui.dialog.ActionDialogFragment;
import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogFragment;
import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.debug.DebugFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;
import ru.fenrania.fdocmob.R;
import android.util.Patterns;
import app.documents2.TerminateContractDialog;
import app.documents2.TerminateContractView;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import textinput.TextInputDialog;
import textinput.TextInputType;
import textinput.TextInputView;

import android.content.Context;
import app.qrscan.QrScanDialog;
import app.norrora.NorroRaDialogFragment;
import app.ui.ContextExtensionsKt;
import callbacks.MapClinicsCallback;
import family.choosing.ChoosingView;
import family.choosing.FamilyChoosingDialog;
import brinerex.BrineRexDialog;
import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.ui.screens.balance.product.ProductFragment;
import ru.fenrania.jaldenia.ui.screens.more.aboutapp.AboutAppFragment;
import kotlin.Unit;
import android.app.DatePickerDialog;
import app.privilege.StartQuestionnaireDialogFragment;
import app.privilege.StartQuestionnaireDialogView;
import datepicker.DatePickerListener;
import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;

/**
 * Each instance is attached to one clickable view. Its kind and target must be chosen together,
 * because every branch of onClick casts target without checking its type.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Fixed at construction. The cases here are those of the screens now in the build (2 error
     * banner, 5 a bottom sheet's close, 7 review like, 11 card number next, 8 and 17 the document card's actions, 12 password next, 14 date picker field, 23 privilege card's used privileges, 24 offered card dialog, 25 start questionnaire dialog, 26 privilege card, 27 onboarding next, 28 prescription cancellation send, and the default: the prescription
     * detail's cancel; 6 QR scan close, 9 tiled selector close, 15 product's payment, 20 service dialog's clear, 21 family choice's apply,
     * 22 About's rate). The other cases of 1 to 27 come back with their screens.
     */
    public final int kind;
    /**
     * Typed as Object so one listener class can serve unrelated screens. Its real class is set
     * only by the matching kind, for example an ErrorTopView when kind is 2.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. Swapping two int-compatible callers' values
     * would still compile, so the order matters at each call site.
     */
    public ClickDispatcher(Object obj,  int i)
    {
        kind = i;
        target =  obj ;
    }

    @Override
    public final void onClick(View view)
    {
        // Cases are matched by value, not by their order in the source. So case 27, written after
        // default, is still reached for kind 27. Any kind without its own case falls to default.
        switch(kind)
        {
            case 1:
            {
                // Only dismisses the dialog. No result is reported back for this button.
                ConfirmDialog confirmdialog = (ConfirmDialog)target;
                int defaultFlag = ConfirmDialog.DEFAULT_FLAGS;
                confirmdialog.dismiss();
            }
            return;

            case 5:
            {
                // The close button of a bottom sheet (the terminate-contract dialog's).
                com.google.android.material.bottomsheet.BottomSheetDialogFragment infodialog = (com.google.android.material.bottomsheet.BottomSheetDialogFragment)target;
                infodialog.dismiss();
            }
            return;


            case 2:
            {
                ErrorTopView errortopview = (ErrorTopView)target;
                // Cancels any animation still running on the banner before the fade starts, so an
                // earlier animation cannot act on the view during the fade.
                errortopview.clearAnimation();
                // The ViewHider built on the same view is handed to fadeOut together with the
                // banner it belongs to.
                AppExtensions.fadeOut(errortopview, 300L, new ViewHider(errortopview), 2);
            }
            return;

            case 4:
            {
                final ActionDialogFragment actiondialogfragment = (ActionDialogFragment)target;
                ActionDialogCallback actiondialogcallback = actiondialogfragment.listener;
                // The secondary action goes to the listener only when one is set. With a null
                // listener the button still closes the dialog, just without the callback.
                if(actiondialogcallback != null)
                    actiondialogcallback.onSecondaryAction2();
                actiondialogfragment.dismiss();
            }
            return;

            case 7:
            {
                final ReviewDialogFragment reviewdialogfragment = (ReviewDialogFragment)target;
                ReviewDialogPresenter reviewdialogpresenter = reviewdialogfragment.presenter;
                // Records the positive rating with the interactor before asking the view state to
                // open the store rating. The event is therefore reported even if the store step
                // does nothing. The dialog is closed last.
                reviewdialogpresenter.getInteractor().reportEvent(new RateAppLike(true));
                reviewdialogpresenter.getViewState().rateAppInMarket();
                reviewdialogfragment.dismiss();
            }
            return;

            case 8:
            {
                final TextInputDialog inputdialog = (TextInputDialog)target;
                int none = TextInputDialog.INITIAL_FLAG;
                TextInputType textinputtype = inputdialog.getType();
                // Only e-mail input is validated before it is passed on
                boolean flag = false;
                // The condition short-circuits. For any type other than Email, the field's text is
                // never read, so even empty text passes. For Email, the text must match Android's
                // Patterns.EMAIL_ADDRESS.
                if(textinputtype != TextInputType.Email || Patterns.EMAIL_ADDRESS.matcher(((MainEditText)inputdialog.findCachedView(R.id.textinput_dialog_input)).getText()).matches())
                    flag = true;
                // On success, the listener gets the text and the dialog closes. On failure, the
                // dialog stays open and the input field is only switched to its error state, so
                // the user can correct the text.
                if(flag)
                {
                    TextInputView textinputview = inputdialog.listener;
                    if(textinputview != null)
                        textinputview.showValue(((MainEditText)inputdialog.findCachedView(R.id.textinput_dialog_input)).getText());
                    inputdialog.dismiss();
                } else
                {
                    ((MainEditText)inputdialog.findCachedView(R.id.textinput_dialog_input)).setErrorState(true);
                }
            }
            return;

            case 11:
            {
                final AuthFragment authfragment = (AuthFragment)target;
                // All card-number validation and navigation for the next step lives in the auth
                // presenter. This branch only forwards the click.
                authfragment.getPresenter().onNextClick();
            }
            return;

            case 12:
            {
                final AuthPasswordFragment authpasswordfragment = (AuthPasswordFragment)target;
                AuthPasswordFragment.Companion companion = AuthPasswordFragment.companion;
                // Uses requirePresenter rather than a nullable getter, so the presenter is
                // expected to exist whenever the button can be clicked.
                authpasswordfragment.requirePresenter().onNextClick();
            }
            return;

            case 14:
            {
                final DatePickerEditText datepickereditview = (DatePickerEditText)target;
                (new DatePickerDialog(datepickereditview.getContext(), new DatePickerListener(datepickereditview), datepickereditview.year, datepickereditview.month, datepickereditview.day)).show();
            }
            return;

            case 16:
            {
                final DebugFragment debugfragment = (DebugFragment)target;
                // Switches the debug screen's presenter to the HostType.PROD host.
                debugfragment.getPresenter().switchHost(HostType.PROD);
            }
            return;

            case 6:
            {
                // The QR scan dialog is handled through its bottom sheet supertype, because
                // dismissing is all this button does.
                com.google.android.material.bottomsheet.BottomSheetDialogFragment qrscandialog = (QrScanDialog)target;
                qrscandialog.dismiss();
            }
            return;

            case 9:
            {
                // Same close-only behaviour as the QR case, applied to the BrineRexDialog.
                com.google.android.material.bottomsheet.BottomSheetDialogFragment tiledselectordialog = (BrineRexDialog)target;
                tiledselectordialog.dismiss();
            }
            return;

            case 15:
            {
                final ProductFragment productfragment = (ProductFragment)target;
                ProductFragment.Companion companion = ProductFragment.Companion;
                // The router comes from the product presenter, so navigation follows that
                // presenter's navigation stack.
                Router router = productfragment.getPresenter().getRouter();
                InvoiceType type = InvoiceType.Debt;
                // The screen factory is created with InvoiceType.Debt and the value 22, and is
                // then wrapped in a command keyed "PaymentForServices".
                MapClinicsCallback paymentscreenfactory = new MapClinicsCallback(type, 22);
                router.navigateTo(new NavigationCommand("PaymentForServices", paymentscreenfactory, true));
            }
            return;

            case 20:
            {
                final NorroRaDialogFragment servicechoosedialogfragment = (NorroRaDialogFragment)target;
                // The selection is cleared first. rebuildList and updateActionButton then read the
                // now-empty set, so the list and the action button both show no chosen service.
                servicechoosedialogfragment.selectedItems.clear();
                servicechoosedialogfragment.rebuildList();
                servicechoosedialogfragment.updateActionButton();
            }
            return;

            case 21:
            {
                final FamilyChoosingDialog familychoosingdialog = (FamilyChoosingDialog)target;
                // Members are passed to the listener only if at least one is selected. With an
                // empty selection, or with no listener, the dialog still closes without reporting
                // anything.
                if(!familychoosingdialog.selected.isEmpty())
                {
                    ChoosingView choosingview = familychoosingdialog.listener;
                    if(choosingview != null)
                        choosingview.showAccessMembers(familychoosingdialog.selected);
                }
                familychoosingdialog.dismiss();
            }
            return;

            case 22:
            {
                final AboutAppFragment aboutappfragment = (AboutAppFragment)target;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so this branch assumes the fragment is on screen when the click
                // arrives.
                Context context = aboutappfragment.requireContext();
                ContextExtensionsKt.openAppStore(context);
            }
            return;

            case 23:
            {
                final VelviRelFragment privilegecardfragment = (VelviRelFragment)target;
                // The used-services list is reached through four nullable steps: privileges,
                // profile, services and used.
                VelviRelPresenter privilegecardpresenter = privilegecardfragment.getPresenter();
                PrivilegesData privilegesdata = privilegecardpresenter.privileges;
                // If any step in the chain is null, the click does nothing. An empty but non-null
                // list still navigates, and the screen opens with no entries.
                if(privilegesdata != null)
                {
                    PrivilegeProfileData privilegeprofiledata = privilegesdata.getProfile();
                    if(privilegeprofiledata != null)
                    {
                        VelviRelServicesData privilegecardservicesdata = privilegeprofiledata.getServices();
                        if(privilegecardservicesdata != null)
                        {
                            List<PrivilegeProgramServiceData> list = privilegecardservicesdata.getUsed();
                            if(list != null)
                            {
                                Router router = privilegecardpresenter.getRouter();
                                HealthcareEventsScreen healthcareeventsscreen = new HealthcareEventsScreen(list, 1);
                                // The used list is passed to HealthcareEventsScreen, together with
                                // the value 1, under the key "PrivilegesForYouUsed".
                                router.navigateTo(new NavigationCommand("PrivilegesForYouUsed", healthcareeventsscreen, true));
                            }
                        }
                    }
                }
            }
            return;

            case 24:
            {
                final VelviRelDialog privilegecarddialog = (VelviRelDialog)target;

                VelviRelView VelviRelView = privilegecarddialog.listener;
                // Activation is reported to the listener before the dialog closes. If no listener
                // is set, the click only closes the dialog.
                if(VelviRelView != null)
                    VelviRelView.onActivateClicked();

                privilegecarddialog.dismiss();
            }
            return;

            case 25:
            {
                final StartQuestionnaireDialogFragment startquestionnairedialogfragment = (StartQuestionnaireDialogFragment)target;
                StartQuestionnaireDialogView startquestionnairedialogview = startquestionnairedialogfragment.listener;
                // The listener is told to dismiss first, and then the fragment dismisses itself as
                // well. This way the dialog closes even when the listener is null.
                if(startquestionnairedialogview != null)
                    startquestionnairedialogview.dismissDialog();
                startquestionnairedialogfragment.dismiss();
            }
            return;

            case 17:
            {
                final TerminateContractDialog terminatecontractdialog1 = (TerminateContractDialog)target;
                int defaultIndex = TerminateContractDialog.DEFAULT_INDEX;
                TerminateContractView terminatecontractview = terminatecontractdialog1.listener;
                // Confirmation reaches the listener only if one is set, and the dialog is closed
                // in either case. This is the same notify-then-dismiss order used by cases 4, 24
                // and 25.
                if(terminatecontractview != null)
                    terminatecontractview.confirm();
                terminatecontractdialog1.dismiss();
            }
            return;

            case 26:
            {
                final VelviRel velvirel = (VelviRel)target;

                kotlin.jvm.functions.Function0<Unit> onButtonClickListener = velvirel.onButtonClickListener;
                // The Kotlin lambda is called only when set. With no handler assigned, clicking
                // the card has no effect.
                if(onButtonClickListener != null)
                    onButtonClickListener.invoke();
            }
            return;

            case 28:
            {
                final PrescriptionCancellationFragment prescriptioncancellationfragment = (PrescriptionCancellationFragment)target;
                PrescriptionCancellationFragment.Companion companion = PrescriptionCancellationFragment.Companion;
                PrescriptionCancellationPresenter prescriptioncancellationpresenter = prescriptioncancellationfragment.getPresenter();
                // Sending is launched through CoroutinesExtKt.launch with three things: the
                // presenter, an exception handler built by ErrorHandling around a
                // SendingFormExceptionHandler, and CancelSendClickCoroutine. Failures while
                // sending are therefore routed to that handler, not thrown out of onClick.
                CoroutinesExtKt.launch(prescriptioncancellationpresenter, ErrorHandling.createExceptionHandler(prescriptioncancellationpresenter, new SendingFormExceptionHandler(prescriptioncancellationpresenter)), new CancelSendClickCoroutine(prescriptioncancellationpresenter, null));
            }
            return;

            default:
            {
                // Every kind without its own case, for example 3 or 13, arrives here. Target must
                // then be a PrescriptionDetailFragment, or the cast throws ClassCastException.
                final PrescriptionDetailFragment prescriptiondetailfragment = (PrescriptionDetailFragment)target;
                PrescriptionDetailFragment.Companion companion = PrescriptionDetailFragment.Companion;
                PrescriptionDetailPresenter prescriptiondetailpresenter = prescriptiondetailfragment.getPresenter();
                Router router = prescriptiondetailpresenter.getRouter();
                // The prescription is read from the presenter at the moment of the click. It is
                // passed to FormOrPrescriptionScreen together with the value 1, under the key
                // "PrescriptionsCancellation".
                Prescription prescription = prescriptiondetailpresenter.prescription;
                FormOrPrescriptionScreen formorprescriptionscreen = new FormOrPrescriptionScreen(prescription, 1);
                router.navigateTo(new NavigationCommand("PrescriptionsCancellation", formorprescriptionscreen, true));
            }
            return;
            case 27:
            {
                final OnboardingFragment onboardingfragment = (OnboardingFragment)target;
                // Passes the pager's current page index to the presenter, which decides what comes
                // next. On the first page, for example, getCurrentItem returns 0 and onNextPage
                // receives 0.
                onboardingfragment.getPresenter().onNextPage(((ViewPager2)onboardingfragment.findView(R.id.onboarding_pager)).getCurrentItem());
            }
            return;

        }

    }
}
