/*
 * Moxy view contract for showing and hiding a loading indicator, with both calls using the same
 * view-state strategy class.
 */
package ui.entry.views;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

public interface CallBackStatusView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void hideLoading();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showLoading();
}
