/*
 * Retry callback that restarts promotion loading: invoking it launches LoadPromotionsCoroutine on
 * the presenter through launchUIWithHandler, with errors routed by ErrorHandling to a fresh
 * PromotionsErrorHandler that offers the next retry.
 */
package promotions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;

public final class PromotionsRetryAction extends Lambda implements Function0 {
    public final PromotionsPresenter presenter;

    public PromotionsRetryAction(PromotionsPresenter promotionsPresenter) {
        super(0);
        this.presenter = promotionsPresenter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        PromotionsPresenter promotionsPresenter = this.presenter;
        // A null presenter throws NullPointerException here, before anything is launched.
        Objects.requireNonNull(promotionsPresenter);
        CoroutinesExtKt.launchUIWithHandler(promotionsPresenter, ErrorHandling.errorHandler(promotionsPresenter, new PromotionsErrorHandler(promotionsPresenter)), new LoadPromotionsCoroutine(promotionsPresenter, null));
        return Unit.INSTANCE;
    }
}
