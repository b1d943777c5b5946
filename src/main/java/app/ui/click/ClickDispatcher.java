package app.ui.click;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewHider;
import app.ui.extensions.AppExtensions;

import java.util.List;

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

import kotlin.Unit;

/**
 * One click listener shared by many screens and dialogs: kind selects the action and target is the
 * object it acts on. The cast in each case fails with ClassCastException if target does not match
 * the kind it was built with.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Fixed at construction. The cases here are those of the screens now in the build (2 error
     * banner, 7 review like, 11 card number next, 12 password next, 26 privilege card, 27 onboarding next); any other value does nothing. The other cases of 1 to 28 and the
     * default (prescription detail) come back with their screens.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind), so a call site that swaps them will not compile, but
     * passing the wrong target type for a kind only fails on click.
     */
    public ClickDispatcher(Object obj,  int i)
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

            case 2:
            {
                ErrorTopView errortopview = (ErrorTopView)target;
                int unset = ErrorTopView.UNSET;
                // Any running animation is cleared first so the 300 ms fade-out starts from the
                // current state rather than competing with an earlier show or hide animation.
                errortopview.clearAnimation();
                AppExtensions.fadeOut(errortopview, 300L, new ViewHider(errortopview), 2);
            }
            return;

            case 4:
            {
                final ActionDialogFragment actiondialogfragment = (ActionDialogFragment)target;
                int defaultFlag3 = ActionDialogFragment.DEFAULT_FLAG3;
                // The secondary action runs before dismiss, and the dialog closes even when no
                // listener is set.
                ActionDialogCallback actiondialogcallback = actiondialogfragment.listener;
                if(actiondialogcallback != null)
                    actiondialogcallback.onSecondaryAction2();
                actiondialogfragment.dismiss();
            }
            return;

            case 7:
            {
                final ReviewDialogFragment reviewdialogfragment = (ReviewDialogFragment)target;
                int reviewFlag = ReviewDialogFragment.REVIEW_FLAG;
                ReviewDialogPresenter reviewdialogpresenter = reviewdialogfragment.presenter;
                // A like is recorded and the view is told before the dialog closes, so closing
                // does not depend on the send having finished.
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
                // Non-email input always passes; email input passes only when the whole text
                // matches the platform email pattern, so an empty email field is rejected and
                // marked as an error instead of being sent.
                if(textinputtype != TextInputType.Email || Patterns.EMAIL_ADDRESS.matcher(((MainEditText)inputdialog.findCachedView(R.id.textinput_dialog_input)).getText()).matches())
                    flag = true;
                if(flag)
                {
                    // The value is handed to the listener before dismiss, so the listener receives
                    // it while the dialog is still attached. With no listener the dialog still
                    // closes and the value is dropped.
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
                int defaultFlag = AuthFragment.DEFAULT_FLAG;
                authfragment.getPresenter().onNextClick();
            }
            return;

            case 12:
            {
                final AuthPasswordFragment authpasswordfragment = (AuthPasswordFragment)target;
                AuthPasswordFragment.Companion companion = AuthPasswordFragment.companion;
                authpasswordfragment.requirePresenter().onNextClick();
            }
            return;

            case 16:
            {
                final DebugFragment debugfragment = (DebugFragment)target;
                int defaultFlag = DebugFragment.DEFAULT_ID;
                // Switches the app to the production host; this button never selects any other
                // host.
                debugfragment.getPresenter().switchHost(HostType.PROD);
            }
            return;

            case 17:
            {
                final TerminateContractDialog terminatecontractdialog1 = (TerminateContractDialog)target;
                int defaultIndex = TerminateContractDialog.DEFAULT_INDEX;
                // Confirmation goes to the listener, if any, before the dialog is dismissed.
                TerminateContractView terminatecontractview = terminatecontractdialog1.listener;
                if(terminatecontractview != null)
                    terminatecontractview.confirm();
                terminatecontractdialog1.dismiss();
            }
            return;

            case 26:
            {
                final VelviRel velvirel = (VelviRel)target;
                int SHOWN = VelviRel.SHOWN;

                // Optional callback; a card with none ignores the click.
                kotlin.jvm.functions.Function0<Unit> onButtonClickListener = velvirel.onButtonClickListener;
                if(onButtonClickListener != null)
                    onButtonClickListener.invoke();
            }
            return;

            case 27:
            {
                final OnboardingFragment onboardingfragment = (OnboardingFragment)target;
                int defaultFlag = OnboardingFragment.DEFAULT_FLAG;
                // The current page index is passed so the presenter can decide whether to advance
                // or finish onboarding.
                onboardingfragment.getPresenter().onNextPage(((ViewPager2)onboardingfragment.findView(R.id.onboarding_pager)).getCurrentItem());
            }
            return;

        }

    }
}
