/*
 * Kotlin one-argument function reference bound to a ReferralsPresenter and used for a referral's
 * hide toggle. Given a UiReferral, it starts a UI coroutine that runs OnHideToggle for that
 * referral and presenter. Failures go to an error handler built from HideOverlayProgressAction for
 * the same presenter.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import app.referrals.HideOverlayProgressAction;
import app.referrals.OnHideToggle;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import referral.ui.UiReferral;

public final class ReferralHideHandler extends FunctionReferenceImpl implements Function1 {
    public ReferralHideHandler(Object obj) {
        super(1, obj, ReferralsPresenter.class, "onHideToggleClick", "onHideToggleClick(Lru/fenrania/jaldenia/ui/screens/referrals/model/UiReferral;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        UiReferral uiReferral = (UiReferral) obj;
        // A null referral throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(uiReferral, "p0");
        ReferralsPresenter referralsPresenter = (ReferralsPresenter) this.receiver;
        // The error handler is built first and handed to launchUIWithHandler with the OnHideToggle
        // body, whose trailing null is passed as-is.
        CoroutinesExtKt.launchUIWithHandler(referralsPresenter, ErrorHandling.withErrorHandler(referralsPresenter, new HideOverlayProgressAction(referralsPresenter)), new OnHideToggle(referralsPresenter, uiReferral, null));
        return Unit.INSTANCE;
    }
}
