/*
 * Kotlin one-argument function reference bound to a ReferralsPresenter. Given a UiReferral, it
 * converts it to its details model and wraps that in ScheduleFilterParams.withoutUserChange. It
 * then navigates the presenter's router to the "ScheduleFilter" screen, carrying those params
 * inside a ClinicsListCallback.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import app.navigation.NavigationCommand;
import app.schedulefilter.model.ScheduleFilterParams;
import app.tasks.ClinicsListCallback;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import referral.ui.UiReferral;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class ReferralRegisterHandler extends FunctionReferenceImpl implements Function1 {
    public ReferralRegisterHandler(Object obj) {
        super(1, obj, ReferralsPresenter.class, "onReferralRegisterClick", "onReferralRegisterClick(Lru/fenrania/jaldenia/ui/screens/referrals/model/UiReferral;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        UiReferral uiReferral = (UiReferral) obj;
        // A null referral throws before any navigation happens.
        Intrinsics.checkNotNullParameter(uiReferral, "p0");
        // Only getRouter is used, so the receiver is held as a BasePresenter after the cast to
        // ReferralsPresenter.
        BasePresenter referralsPresenter = (ReferralsPresenter) this.receiver;
        ScheduleFilterParams withoutUserChange = ScheduleFilterParams.withoutUserChange(uiReferral.toDetailsModel());
        // The screen key, the 26 given to ClinicsListCallback and the trailing true are all passed
        // unchanged.
        referralsPresenter.getRouter().navigateTo(new NavigationCommand("ScheduleFilter", new ClinicsListCallback(withoutUserChange, 26), true));
        return Unit.INSTANCE;
    }
}
