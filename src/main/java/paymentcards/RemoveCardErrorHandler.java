/*
 * Handles a failed card removal. invoke shows the error state with a RetryLoad, the same retry a
 * failed load uses, rather than repeating the removal.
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
 * A failed removal (the list already shows loading) shows the full-screen error, whose retry
 * loads the cards again, so the list shows what the server holds.
 */
public final class RemoveCardErrorHandler extends Lambda implements Function1 {
    public final PaymentCardsPresenter presenter;

    public RemoveCardErrorHandler(PaymentCardsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo info = (ErrorInfo) o;
        // RetryLoad is an inner class and needs an enclosing LoadPaymentCardsErrorHandler; this
        // instance exists only to carry the presenter.
        presenter.getViewState().showError(info, new LoadPaymentCardsErrorHandler(presenter).new RetryLoad());
        return Unit.INSTANCE;
    }
}
