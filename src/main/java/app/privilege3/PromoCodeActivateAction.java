/*
 * Zero-argument callback that puts the promo-code view back in its ready state. It enables the
 * activate button, then hides the progress indicator, both through the presenter's view state. It
 * returns Unit.
 */
package app.privilege3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodePresenter;

public final class PromoCodeActivateAction extends Lambda implements Function0 {
    public final PromoCodePresenter presenter;

    public PromoCodeActivateAction(PromoCodePresenter promoCodePresenter) {
        super(0);
        this.presenter = promoCodePresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.getViewState().toggleActivateButtonEnabled(true);
        this.presenter.getViewState().toggleProgressVisibility(false);
        return Unit.INSTANCE;
    }
}
