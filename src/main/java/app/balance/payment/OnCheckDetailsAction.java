package app.balance.payment;

import checks.RuntimeChecks;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter;

import ui.payment.UiService;

import core.UnitValue;

/**
 * Selection callback; the item itself is only null-checked, and the presenter recomputes the
 * total.
 */
public final class OnCheckDetailsAction extends LambdaBase implements UnaryFunction {
    public final PaymentForServicesPresenter presenter;

    public OnCheckDetailsAction(PaymentForServicesPresenter paymentForServicesPresenter) {
        super(1);
        this.presenter = paymentForServicesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        UiService uiService = (UiService) obj;
        RuntimeChecks.checkNotNullParameter(uiService, "it");
        // The argument is ignored beyond the null check; the total is rebuilt from presenter
        // state.
        PaymentForServicesPresenter.access$updateTotal(this.presenter);
        return UnitValue.INSTANCE;
    }
}
