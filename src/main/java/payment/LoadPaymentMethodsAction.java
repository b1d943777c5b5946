/*
 * Function reference bound to a presenter's loadPaymentMethods. The constructor argument becomes
 * the receiver, and invoking the action launches LoadPaymentMethodsKt.loadPaymentMethods through
 * launchUIWithHandler. Errors go to a PaymentResultHandler, which shows a confirmation holding a
 * new LoadPaymentMethodsAction. Each retry from that confirmation loads again and can fail into
 * another confirmation.
 */
package payment;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class LoadPaymentMethodsAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PaymentBasePresenter presenter = (PaymentBasePresenter) receiver;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.errorHandler(presenter, new PaymentResultHandler(presenter)), continuation -> LoadPaymentMethodsKt.loadPaymentMethods(presenter, continuation));
        return Unit.INSTANCE;
    }

    public LoadPaymentMethodsAction(Object obj) {
        super(0, obj, PaymentBasePresenter.class, "loadPaymentMethods", "loadPaymentMethods()V", 0);
    }
}
