/*
 * Error callback for loading payment methods. It passes the ErrorInfo to the view's
 * showConfirmation, along with a new LoadPaymentMethodsAction for the same presenter, so the
 * confirmation's action starts the load again. A null ErrorInfo throws before the view is touched.
 */
package payment;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        this.presenter.getViewState().showConfirmation(errorInfo, new LoadPaymentMethodsAction(this.presenter));
        return Unit.INSTANCE;
    }

    public PaymentResultHandler(PaymentBasePresenter paymentBasePresenter) {
        super(1);
        this.presenter = paymentBasePresenter;
    }
}
