/*
 * Invoking this no-argument Kotlin function reference takes the presenter stored as its receiver,
 * tells that presenter's view state to hide the overlay progress, and returns Unit.
 */
package app.referrals;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import moxy.MvpPresenter;

import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter;

// Bound reference to ReferralsPresenter.hideOverlayProgress, with the presenter as receiver.
public final class HideOverlayProgressAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // A receiver of any other type fails here with ClassCastException.
        MvpPresenter presenter = (ReferralsPresenter) this.receiver;
        ((ReferralsView) presenter.getViewState()).toggleOverlayProgress(false);
        return Unit.INSTANCE;
    }

    public HideOverlayProgressAction(final Object receiver) {
        super(0, receiver, ReferralsPresenter.class, "hideOverlayProgress", "hideOverlayProgress()V", 0);
    }
}
