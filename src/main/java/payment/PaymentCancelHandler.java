/*
 * Error callback that null-checks the ErrorInfo it receives, ignores its details and switches the
 * presenter's view to the ERROR payment state. ValidatePaymentAction installs it around the
 * new-card payment it launches.
 */
package payment;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import receipt.ui.ReceiptPaymentStatus;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

public final class PaymentCancelHandler extends Lambda implements Function1 {
    public final PaymentBasePresenter<PaymentView> presenter;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        this.presenter.getViewState().showErrorState(ReceiptPaymentStatus.ERROR);
        return Unit.INSTANCE;
    }

    public PaymentCancelHandler(PaymentBasePresenter<PaymentView> paymentBasePresenter) {
        super(1);
        this.presenter = paymentBasePresenter;
    }
}
