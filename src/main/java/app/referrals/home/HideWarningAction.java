/*
 * One-argument action that takes a UiReferral from the referrals home view and opens a
 * confirmation dialog. The dialog's OK button runs LoadReferralsAction for that referral.
 */
package app.referrals.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomePresenter;
import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomeView;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import referral.ui.UiReferral;

import app.config.ConfigService;

public final class HideWarningAction extends Lambda implements Function1 {
    public final ReferralsHomeView view;

    public HideWarningAction(ReferralsHomeView referralsHomeView) {
        super(1);
        this.view = referralsHomeView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a UiReferral.
        UiReferral uiReferral = (UiReferral) obj;
        // The presenter is fetched from the view on each call rather than stored, and its
        // messenger is what shows the dialog.
        ReferralsHomePresenter presenter = this.view.getPresenter();
        // Confirmation dialog; 154 is the mask of the arguments left at their defaults
        ConfigService.DialogHelper.show(presenter.getMessenger(), R.string.referrals_home_hide_warning_title, null,
                R.string.referrals_home_hide_warning_message, null, null,
                R.string.referrals_home_hide_warning_ok, new LoadReferralsAction(presenter, uiReferral), false, 154, null);
        return Unit.INSTANCE;
    }
}
