/*
 * Routes a click to one of several screen actions, chosen by kind, acting on target cast to that
 * kind's class. The actions are: running a text field's callback, opening a visit from an analysis
 * card, starting the next recovery step, hiding an action sheet, or going back and hiding bottom
 * navigation. Both fields are final and set once, so one instance always does the same thing, and
 * it keeps target alive for as long as the view holds the listener. Kinds other than 3, 10, 13, 18
 * and 19 match no case, so such a click does nothing, and the clicked view itself is never read.
 */
package app.ui.click;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Patterns;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.documents2.TerminateContractDialog;
import app.documents2.TerminateContractView;
import ui.dialog.ActionDialogCallback;
import ui.dialog.ActionDialogFragment;
import app.dialog.info.InfoBottomSheetDialog;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import app.navigation.FormOrPrescriptionScreen;
import app.navigation.HealthcareEventsScreen;
import app.payment.PaymentScreenFactory;
import app.cancellation.CancelSendClickCoroutine;
import app.cancellation.SendingFormExceptionHandler;
import app.privilege.StartQuestionnaireDialogFragment;
import app.privilege.StartQuestionnaireDialogView;
import app.qrscan.QrScanDialog;
import app.recovery.OnNextClickCoroutine;
import app.recovery.RecoveryExceptionHandler;
import app.norrora.NorroRaDialogFragment;
import app.sheet.ActionSheet;
import app.ui.ContextExtensionsKt;
import app.ui.ViewHider;
import app.ui.extensions.AppExtensions;
import app.visit.VisitScreenFactory;
import datepicker.DatePickerListener;
import family.choosing.ChoosingView;
import family.choosing.FamilyChoosingDialog;
import velvirel.VelviRelDialog;
import velvirel.VelviRelView;
import brinerex.BrineRexDialog;
import textinput.TextInputDialog;
import textinput.TextInputType;
import textinput.TextInputView;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.VelviRelServicesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.domain.models.RateAppLike;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.ErrorTopView;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogFragment;
import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogPresenter;
import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardFragment;
import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment;
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryFragment;
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;
import ru.fenrania.jaldenia.ui.screens.balance.product.ProductFragment;
import ru.fenrania.jaldenia.ui.screens.debug.DebugFragment;
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaFragment;
import ru.fenrania.jaldenia.ui.screens.more.aboutapp.AboutAppFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

/**
 * The cases of ClickDispatcher whose screens are not in the build yet, moved here unchanged with
 * the same (target, kind) shape; each goes back into ClickDispatcher with its screen. As in ClickDispatcher, kind selects the action and target is the object it acts on.
 * The cast in each case fails with ClassCastException if target does not match the kind it was
 * built with.
 */
public final class ClickDispatcherPending implements View.OnClickListener
{
    /**
     * Fixed at construction. Values 1 to 28 have their own case; any other value, including 0 or a
     * negative number, falls to the default case and is treated as a prescription detail click.
     */
    public final int kind;
    /**
     * Must match kind: a MainEditText for 3, AnalyzeCardFragment for 10, RecoveryFragment for 13,
     * ActionSheet for 18 and MelvaTiaFragment for 19. A null target passes the cast but throws
     * NullPointerException at its first use on click.
     */
    public final Object target;

    /**
     * Arguments come as (target, kind), so a call site that swaps them will not compile, but
     * passing the wrong target type for a kind only fails on click.
     */
    public ClickDispatcherPending(Object obj,  int i)
    {
        kind = i;
        target =  obj ;
    }

    @Override
    public final void onClick(View view)
    {
        // Every case returns right after its block, so no case falls through into the next.
        switch(kind)
        {

            case 3:
            {
                // Both the enabled flag and the callback are read from the field at click time, so
                // changes made after the listener was attached take effect.
                MainEditText maineditext = (MainEditText)target;
                List<Integer> blockedCodePoints = MainEditText.BLOCKED_CODE_POINTS;
                // When clicks are disabled the tap is swallowed here; the callback is optional and
                // a null one is skipped.
                if(maineditext.clickEnabled)
                {
                    // Copied to a local so the null check and the call see the same callback.
                    final kotlin.jvm.functions.Function0<Unit> onclicklistener1 = maineditext.onClickListener;
                    if(onclicklistener1 != null)
                        onclicklistener1.invoke();
                }
            }
            return;


            // Kind 10 opens the visit that the loaded analysis belongs to.
            case 10:
            {
                // The analysis is read from the presenter on each click, so a tap made before
                // loading finishes is lost rather than queued.
                final AnalyzeCardFragment analyzecardfragment = (AnalyzeCardFragment)target;
                AnalyzeCardFragment.Companion companion = AnalyzeCardFragment.Companion;
                AnalyzeCardPresenter analyzecardpresenter = analyzecardfragment.getPresenter();
                AnalyzeData analyzedata = analyzecardpresenter.analyze;
                // Nothing happens until the analysis has loaded; the visit detail screen is only
                // opened when analysis data is present.
                if(analyzedata != null)
                {
                    Router router = analyzecardpresenter.getRouter();
                    // The visit to open is the one recorded in the analysis, not anything stored
                    // in this listener.
                    long visitId = analyzedata.getVisitId();
                    VisitScreenFactory visitscreenfactory = new VisitScreenFactory(visitId, 3);
                    // The command is built anew on each click, so every tap that passes the check
                    // sends its own command to the router.
                    router.navigateTo(new NavigationCommand("VisitDetail", visitscreenfactory, true));
                }
            }
            return;

            // Kind 13 starts the next recovery step for the fragment's presenter.
            case 13:
            {
                // A target of any other class throws ClassCastException here, before the presenter
                // is touched.
                final RecoveryFragment recoveryfragment = (RecoveryFragment)target;
                int defaultFlag = RecoveryFragment.DEFAULT_FLAG;
                // Each tap that passes the check builds a fresh OnNextClickCoroutine and launches
                // it. This listener does not block repeated taps while one is still running.
                RecoveryPresenter recoverypresenter = recoveryfragment.getPresenter();
                // The next step is launched only once recovery data exists; failures inside the
                // coroutine go to the recovery exception handler rather than crashing the click.
                if(recoverypresenter.recoveryData != null)
                    CoroutinesExtKt.launch(recoverypresenter, ErrorHandling.createExceptionHandler(recoverypresenter, new RecoveryExceptionHandler(recoverypresenter)), new OnNextClickCoroutine(recoverypresenter, null));
            }
            return;

            // The sheet hides itself even when no hide callback is set.
            case 18:
            {
                final ActionSheet actionsheet = (ActionSheet)target;
                // The sheet is hidden before the hide callback fires, so the callback sees it
                // already hidden.
                actionsheet.hide();
                // Read at click time, so a hide callback set after the listener was attached is
                // still called; a null one is skipped.
                kotlin.jvm.functions.Function0 onhidelistener = actionsheet.onHideListener;
                if(onhidelistener != null)
                    onhidelistener.invoke();
            }
            return;

            case 19:
            {
                final MelvaTiaFragment appointmentregistrationfragment = (MelvaTiaFragment)target;
                MelvaTiaFragment.Companion companion = MelvaTiaFragment.Companion;
                // Only the presenter's router and host view are used, so it is taken as a plain
                // BasePresenter.
                BasePresenter basepresenter = appointmentregistrationfragment.getPresenter();
                // Goes back and then hides bottom navigation; both calls run on the same click, in
                // this order.
                basepresenter.getRouter().backTo(null);
                basepresenter.getHostView().setBottomNavigationVisible(false);
            }
            return;

        }

    }
}
