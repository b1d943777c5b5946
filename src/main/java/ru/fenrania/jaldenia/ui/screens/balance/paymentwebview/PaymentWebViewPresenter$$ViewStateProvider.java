package ru.fenrania.jaldenia.ui.screens.balance.paymentwebview;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import paymentwebview.OpenUrlViewState;

/**
 * Supplies the view state that replays openUrl to views reattached after recreation.
 */
public class PaymentWebViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OpenUrlViewState();
    }
}
