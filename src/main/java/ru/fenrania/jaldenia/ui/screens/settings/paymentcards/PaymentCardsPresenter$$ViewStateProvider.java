/*
 * Gives Moxy a new PaymentCardsViewState for PaymentCardsPresenter, through which the presenter's
 * view commands are sent.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import paymentcards.PaymentCardsViewState;

public class PaymentCardsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PaymentCardsViewState();
  }
}
