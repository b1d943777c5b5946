/*
 * Supplies the view state for PaymentForServicesPresenter, returning a new
 * PaymentForServicesViewState on every call rather than a shared instance.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.balance.payment.PaymentForServicesViewState;

public class PaymentForServicesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentForServicesViewState();
    }
}
