/*
 * Launches a personal-account payment for the presenter through launchUIWithHandler. A new
 * PayByPersonalAccountAction is built inside the coroutine block, and its pay is called with the
 * continuation. Errors go through errorHandler with a PaymentRetryHandler, which shows the ERROR
 * payment state. A null presenter throws before anything is launched.
 */
package payment;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class RefreshPaymentsAction extends Lambda implements Function0 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke() {
        PaymentBasePresenter<PaymentView> paymentBasePresenter = this.presenter;
        Objects.requireNonNull(paymentBasePresenter);
        CoroutinesExtKt.launchUIWithHandler(paymentBasePresenter, ErrorHandling.errorHandler(paymentBasePresenter, new PaymentRetryHandler(paymentBasePresenter)), continuation -> new PayByPersonalAccountAction(paymentBasePresenter).pay(continuation));
        return Unit.INSTANCE;
    }

    public RefreshPaymentsAction(PaymentBasePresenter paymentBasePresenter) {
        super(0);
        this.presenter = paymentBasePresenter;
    }
}
