/*
 * Supplies the view state Moxy uses for ReplenishmentPresenter: each call to getViewState returns
 * a new PaymentFormViewState.
 */
package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import payment.form.PaymentFormViewState;

public class ReplenishmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentFormViewState();
    }
}
