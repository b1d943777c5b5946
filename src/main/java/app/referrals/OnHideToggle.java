/*
 * Binds one referral and its presenter into a suspend block that takes only a continuation, so a
 * coroutine can start the hide toggle later.
 */
package app.referrals;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import referral.ui.UiReferral;

import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter;

/**
 * The coroutine block of a row's hide toggle: runs the presenter's onHideToggle for the referral.
 */
public final class OnHideToggle implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final ReferralsPresenter presenter;
    public final UiReferral referral;

    public OnHideToggle(ReferralsPresenter presenter, UiReferral referral, Continuation<?> completion) {
        this.presenter = presenter;
        this.referral = referral;
    }

    @Override
    public final Object invoke(Continuation<? super kotlin.Unit> continuation) {
        // onHideToggle's result is returned unchanged, so when it suspends, the suspension marker
        // reaches the coroutine machinery.
        return OnHideToggleKt.onHideToggle(presenter, referral, continuation);
    }
}
