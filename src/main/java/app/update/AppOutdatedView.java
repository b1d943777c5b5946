/*
 * Moxy view for the outdated-app screen: a one-shot command that opens the update markets, plus
 * two state commands for the flexible and immediate modes.
 */
package app.update;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

public interface AppOutdatedView extends MvpView {
    @OneExecution
    void openUpdateMarkets();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showFlexibleState();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showImmediateState();
}
