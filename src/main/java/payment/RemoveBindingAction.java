/*
 * Starts a card payment through payByCard, using the binding id of the payment method given to the
 * constructor. The call is launched through launchUIWithHandler, with a PaymentFailureHandler
 * behind errorHandler, so any failure shows the ERROR payment state.
 */
package payment;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class RemoveBindingAction extends Lambda implements Function0 {
    public final PaymentBasePresenter<PaymentView> presenter;
    public final PaymentMethodData paymentMethod;

    @Override
    public final Object invoke() {
        PaymentBasePresenter<PaymentView> paymentBasePresenter = this.presenter;
        // The binding id is read once, when the action is invoked and before the launch, so the
        // coroutine block captures that string value.
        String bindingId = this.paymentMethod.getBindingId();
        Objects.requireNonNull(paymentBasePresenter);
        CoroutinesExtKt.launchUIWithHandler(paymentBasePresenter, ErrorHandling.errorHandler(paymentBasePresenter, new PaymentFailureHandler(paymentBasePresenter)), continuation -> PayByCardKt.payByCard(paymentBasePresenter, bindingId, continuation));
        return Unit.INSTANCE;
    }

    public RemoveBindingAction(PaymentBasePresenter paymentBasePresenter, PaymentMethodData paymentMethodData) {
        super(0);
        this.presenter = paymentBasePresenter;
        this.paymentMethod = paymentMethodData;
    }
}
