/*
 * MVP view contract for home screens that shows and hides a loading indicator, both under
 * ReplaceSameTagStrategy.
 */
package app.home;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

public interface HomeView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void hideLoading();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showLoading();
}
