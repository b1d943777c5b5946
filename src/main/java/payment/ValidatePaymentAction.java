/*
 * Launches a new-card payment: a PayByNewCardAction is built for the presenter with true as its
 * second argument, and its pay runs through launchUIWithHandler. Failures go through errorHandler
 * with a PaymentCancelHandler, which puts the view into the ERROR payment state. A null presenter
 * throws before the launch.
 */
package payment;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class ValidatePaymentAction extends Lambda implements Function0 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke() {
        PaymentBasePresenter<PaymentView> paymentBasePresenter = this.presenter;
        Objects.requireNonNull(paymentBasePresenter);
        CoroutinesExtKt.launchUIWithHandler(paymentBasePresenter, ErrorHandling.errorHandler(paymentBasePresenter, new PaymentCancelHandler(paymentBasePresenter)), continuation -> new PayByNewCardAction(paymentBasePresenter, true).pay(continuation));
        return Unit.INSTANCE;
    }

    public ValidatePaymentAction(PaymentBasePresenter paymentBasePresenter) {
        super(0);
        this.presenter = paymentBasePresenter;
    }
}
