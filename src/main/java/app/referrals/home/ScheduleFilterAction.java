/*
 * One-argument action that turns a UiReferral into schedule filter parameters and asks the
 * presenter's router to open the ScheduleFilter screen with them.
 */
package app.referrals.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.tasks.ClinicsListCallback;

import app.navigation.Router;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomeView;

import kotlin.Unit;

import referral.ui.UiReferral;

import app.schedulefilter.model.ScheduleFilterParams;

import app.navigation.NavigationCommand;

public final class ScheduleFilterAction extends Lambda implements Function1 {
    public final ReferralsHomeView view;

    public ScheduleFilterAction(ReferralsHomeView referralsHomeView) {
        super(1);
        this.view = referralsHomeView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a UiReferral, or the cast throws ClassCastException.
        UiReferral uiReferral = (UiReferral) obj;
        BasePresenter presenter = this.view.getPresenter();
        // The parameters are built from the referral's details model, which toDetailsModel
        // returns.
        ScheduleFilterParams params = ScheduleFilterParams.withoutUserChange(uiReferral.toDetailsModel());
        Router router = presenter.getRouter();
        // Creates the schedule filter screen for the given parameters
        ClinicsListCallback creator = new ClinicsListCallback(params, 26);
        // The screen key ScheduleFilter and the creator are passed to navigateTo together in one
        // NavigationCommand.
        router.navigateTo(new NavigationCommand("ScheduleFilter", creator, true));
        return Unit.INSTANCE;
    }
}
