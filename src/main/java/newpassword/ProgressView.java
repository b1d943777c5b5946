/*
 * Moxy view contract for screens with a progress indicator and a next button.
 */
package newpassword;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProgressView extends MvpView {
    /**
     * Calls that share a tag replace one another, so only the last enable or disable and the last
     * show or hide are replayed.
     */
    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void disableNextButton();

    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void enableNextButton();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();
}
