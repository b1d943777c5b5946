/*
 * Error callback for the payment presenter's data load: it sends the ErrorInfo to the view state's
 * showError with a new LoadDataAction as the retry, so tapping retry runs loadData again through
 * the same handler. Each error builds its own retry bound to the same presenter.
 */
package app.balance.payment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter;

import kotlin.Unit;

public final class SetErrorStateAction extends Lambda implements Function1 {
    public final PaymentForServicesPresenter presenter;

    public SetErrorStateAction(PaymentForServicesPresenter paymentForServicesPresenter) {
        super(1);
        this.presenter = paymentForServicesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((PaymentForServicesView) this.presenter.getViewState()).showError(errorInfo, new LoadDataAction(this.presenter));
        return Unit.INSTANCE;
    }
}
