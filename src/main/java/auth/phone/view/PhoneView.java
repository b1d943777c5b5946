/*
 * The phone screen's commands as a Moxy view, grouped in four tags: screen state, next-button
 * enablement, alert visibility and progress visibility. Each group holds opposite commands, such
 * as show and hide, sharing one tag.
 */
package auth.phone.view;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

public interface PhoneView extends MvpView {

    /**
     * Loading, content and error all use the screenState tag, so ReplaceSameTagStrategy handles
     * the three as a single group.
     */
    @StateStrategyType(tag = "screenState", value = ReplaceSameTagStrategy.class)
    void showScreenLoading();

    @StateStrategyType(tag = "screenState", value = ReplaceSameTagStrategy.class)
    void showScreenContent();

    @StateStrategyType(tag = "screenState", value = ReplaceSameTagStrategy.class)
    void showScreenError();

    /**
     * Enable and disable share one tag, so the strategy treats them as alternatives of a single
     * button state.
     */
    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void enableNextButton();

    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void disableNextButton();

    @StateStrategyType(tag = "alertVisibility", value = ReplaceSameTagStrategy.class)
    void showAlert();

    @StateStrategyType(tag = "alertVisibility", value = ReplaceSameTagStrategy.class)
    void hideAlert();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

}
