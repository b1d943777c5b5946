/*
 * Called with a UiService that is only null-checked. It makes the presenter recompute its total
 * through the static updateTotal, so every call triggers a full recount whichever item was passed.
 */
package app.balance.payment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter;

import ui.payment.UiService;

import kotlin.Unit;

public final class OnCheckDetailsAction extends Lambda implements Function1 {
    public final PaymentForServicesPresenter presenter;

    public OnCheckDetailsAction(PaymentForServicesPresenter paymentForServicesPresenter) {
        super(1);
        this.presenter = paymentForServicesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        UiService uiService = (UiService) obj;
        Intrinsics.checkNotNullParameter(uiService, "it");
        // updateTotal is static and takes the presenter as its argument.
        PaymentForServicesPresenter.updateTotal(this.presenter);
        return Unit.INSTANCE;
    }
}
