/*
 * Error callback for the promotions presenter: given an ErrorInfo, it moves the presenter's view
 * state to the error state and attaches a PromotionsRetryAction. Each retry in turn installs a new
 * handler of this type, so load, fail and retry can repeat.
 */
package promotions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;

public final class PromotionsErrorHandler extends Lambda implements Function1 {
    public final PromotionsPresenter presenter;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        PromotionsPresenter promotionsPresenter = this.presenter;
        ((PromotionsView) promotionsPresenter.getViewState()).showErrorState(errorInfo, new PromotionsRetryAction(promotionsPresenter));
        return Unit.INSTANCE;
    }

    public PromotionsErrorHandler(PromotionsPresenter promotionsPresenter) {
        super(1);
        this.presenter = promotionsPresenter;
    }
}
