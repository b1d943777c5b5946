/*
 * Moxy view contract for the primary screen: the contract-sign request and the child-fragment
 * switch are delivered once, while the latest tab icon is kept for replay.
 */
package app.primary.presenter;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.navigation.ScreenFactory;

public interface PrimaryView extends MvpView {
  @OneExecution
  void requestServiceContractSignAction(int i);

  @OneExecution
  void showChildFragment(ScreenFactory screenFactory);

  @AddToEndSingle
  void setTabIcon(ScreenFactory screenFactory);
}
