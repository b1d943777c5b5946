/*
 * No-argument action holding a presenter and a referral. When invoked, it launches
 * ToggleHiddenFromHomeCoroutine for that referral through launchUIWithHandler, with an error
 * handler attached.
 */
package app.referrals.home;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomePresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import referral.ui.UiReferral;

public final class LoadReferralsAction extends Lambda implements Function0 {
    /**
     * Both fields are captured at construction, so the referral acted on is the one chosen when
     * the dialog was built, not the state at the moment OK is pressed.
     */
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
