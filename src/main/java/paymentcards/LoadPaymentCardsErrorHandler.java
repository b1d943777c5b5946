/*
 * Turns a failed card load into the error state of the payment cards screen. invoke takes the
 * ErrorInfo, and the RetryLoad it attaches launches the load again with a new handler of this same
 * class, so each failed retry shows the error again with its own retry.
 */
package paymentcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter;

/**
 * A failed load of the cards shows the full-screen error, whose retry loads them again.
 */
public final class LoadPaymentCardsErrorHandler extends Lambda implements Function1 {
    public final PaymentCardsPresenter presenter;

    public LoadPaymentCardsErrorHandler(PaymentCardsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo info = (ErrorInfo) o;
        presenter.getViewState().showError(info, new RetryLoad());
        return Unit.INSTANCE;
    }

    /**
     * Being an inner class, it reaches the outer presenter; RemoveCardErrorHandler builds one
     * through a throwaway outer instance.
     */
    final class RetryLoad extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        RetryLoad() {
            super(0);
        }

        @Override
        public Unit invoke() {
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createLoadErrorHandler(presenter, new LoadPaymentCardsErrorHandler(presenter)), new LoadPaymentCardsCoroutine(presenter, null));
            return Unit.INSTANCE;
        }
    }
}
