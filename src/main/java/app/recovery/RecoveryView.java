/*
 * Commands the recovery presenter sends to its screen through Moxy. Opposite commands share one
 * tag under ReplaceSameTagStrategy: hide and show alert, show and hide progress, disable and
 * enable the next button. fillBirthdayField uses AddToEndSingle, so only its latest call stays in
 * the saved state.
 */
package app.recovery;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface RecoveryView extends MvpView {

    @StateStrategyType(tag = "alertVisibility", value = ReplaceSameTagStrategy.class)
    void hideAlert();

    @StateStrategyType(tag = "alertVisibility", value = ReplaceSameTagStrategy.class)
    void showAlert();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    /**
     * The flag chooses whether the full-name error is shown or cleared, under its own tag.
     */
    @StateStrategyType(tag = "fullNameError", value = ReplaceSameTagStrategy.class)
    void setFullNameError(boolean shouldShow);

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

    @AddToEndSingle
    void fillBirthdayField(String birthDate);

    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void disableNextButton();

    @StateStrategyType(tag = "nextButtonEnablement", value = ReplaceSameTagStrategy.class)
    void enableNextButton();
}
