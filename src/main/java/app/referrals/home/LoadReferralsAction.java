package app.referrals.home;

import callables.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomePresenter;

import app.util.result.Unit;

import functions.Function0;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import referral.ui.UiReferral;

public final class LoadReferralsAction extends LambdaBase implements Function0 {
    public final ReferralsHomePresenter presenter;
    public final UiReferral uiReferral;

    public LoadReferralsAction(ReferralsHomePresenter referralsHomePresenter, UiReferral uiReferral) {
        super(0);
        this.presenter = referralsHomePresenter;
        this.uiReferral = uiReferral;
    }

    @Override
    public final Object invoke() {
        ReferralsHomePresenter referralsHomePresenter = this.presenter;
        UiReferral uiReferral = this.uiReferral;
        // On failure the overlay progress is hidden again
        CoroutinesExtKt.launchUIWithHandler(referralsHomePresenter,
                ErrorHandling.create(referralsHomePresenter, new HideOverlayProgressRef(referralsHomePresenter)),
                new ToggleHiddenFromHomeCoroutine(referralsHomePresenter, uiReferral, null));
        return Unit.INSTANCE;
    }
}
