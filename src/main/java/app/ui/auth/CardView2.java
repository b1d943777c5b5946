/*
 * Declares view commands in three pairs (show and hide the card alert, show and hide progress,
 * disable and enable the next button). The two calls of each pair share one tag under
 * ReplaceSameTagStrategy, so the view state files opposing calls in the same group.
 */
package app.ui.auth;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

public interface CardView2 extends MvpView {

    /**
     * The message is the only argument in this interface, and it is stored inside the queued
     * command.
     */
    @StateStrategyType(tag = "cardNotExistAlertVisibility",
            value = ReplaceSameTagStrategy.class)
    void showCardNotExistAlert(String errorMessage);

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

    /**
     * Shares nextButtonEnablement with enableNextButton, so both calls land in one group.
     */
    @StateStrategyType(tag = "nextButtonEnablement",
            value = ReplaceSameTagStrategy.class)
    void disableNextButton();

    @StateStrategyType(tag = "nextButtonEnablement",
            value = ReplaceSameTagStrategy.class)
    void enableNextButton();

    @StateStrategyType(tag = "cardNotExistAlertVisibility",
            value = ReplaceSameTagStrategy.class)
    void hideCardNotExistAlert();
}
