/*
 * Zero-argument action that starts payByFastPaymentsSystem for its presenter through
 * CoroutinesExtKt.launchUIWithHandler. Failures go through ErrorHandling.errorHandler with a
 * PaymentTimeoutHandler, which puts the view into the ERROR payment state. The presenter is
 * checked for null only when the action is invoked, so a null presenter throws at that point
 * rather than at construction.
 */
package payment;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class CheckPaymentStatusAction extends Lambda implements Function0 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke() {
        PaymentBasePresenter<PaymentView> paymentBasePresenter = this.presenter;
        Objects.requireNonNull(paymentBasePresenter);
        CoroutinesExtKt.launchUIWithHandler(paymentBasePresenter, ErrorHandling.errorHandler(paymentBasePresenter, new PaymentTimeoutHandler(paymentBasePresenter)), continuation -> PayByFastPaymentsSystemKt.payByFastPaymentsSystem(paymentBasePresenter, continuation));
        return Unit.INSTANCE;
    }

    public CheckPaymentStatusAction(PaymentBasePresenter paymentBasePresenter) {
        super(0);
        this.presenter = paymentBasePresenter;
    }
}
