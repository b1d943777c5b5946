/*
 * Zero-argument function reference bound to a ReferralsHomePresenter that switches the overlay
 * progress off through the presenter's view state.
 */
package app.referrals.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import moxy.MvpPresenter;

import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomePresenter;

import kotlin.Unit;

public final class HideOverlayProgressRef extends FunctionReferenceImpl implements Function0 {
    public HideOverlayProgressRef(Object obj) {
        super(0, obj, ReferralsHomePresenter.class, "hideOverlayProgress", "hideOverlayProgress()V", 0);
    }

    @Override
    public final Object invoke() {
        // toggleOverlayProgress(false) goes through the view state, so under the OneExecution
        // strategy a screen that is not attached yet still gets it once it attaches.
        MvpPresenter presenter = (ReferralsHomePresenter) this.receiver;
        ((ReferralsHomeMvpView) presenter.getViewState()).toggleOverlayProgress(false);
        return Unit.INSTANCE;
    }
}
