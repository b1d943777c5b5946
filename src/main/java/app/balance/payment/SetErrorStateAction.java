package app.balance.payment;

import checks.RuntimeChecks;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter;

import core.UnitValue;

/**
 * Error callback that shows the failure on the view and offers a fresh loadData as retry.
 */
public final class SetErrorStateAction extends LambdaBase implements UnaryFunction {
    public final PaymentForServicesPresenter presenter;

    public SetErrorStateAction(PaymentForServicesPresenter paymentForServicesPresenter) {
        super(1);
        this.presenter = paymentForServicesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        RuntimeChecks.checkNotNullParameter(errorInfo, "it");
        ((PaymentForServicesView) this.presenter.getViewState()).showError(errorInfo, new LoadDataAction(this.presenter));
        return UnitValue.INSTANCE;
    }
}
