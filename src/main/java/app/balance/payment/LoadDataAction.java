/*
 * Function reference to the payment presenter's loadData, used as a retry action. invoke hands
 * LoadDataCoroutine to launchWithHandler with an error handler from ErrorHandling.createHandler
 * around SetErrorStateAction. That handler shows the error with a new LoadDataAction as its retry,
 * so each failed load offers another attempt.
 */
package app.balance.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter;

import kotlin.Unit;

public final class LoadDataAction extends FunctionReferenceImpl implements Function0 {
    public LoadDataAction(Object obj) {
        super(0, obj, PaymentForServicesPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        PaymentForServicesPresenter presenter = (PaymentForServicesPresenter) this.receiver;
        CoroutinesExtKt.launchWithHandler(presenter, ErrorHandling.createHandler(presenter, new SetErrorStateAction(presenter)),
                new LoadDataCoroutine(presenter, null));
        return Unit.INSTANCE;
    }
}
