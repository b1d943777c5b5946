/*
 * Declares the commands a presenter sends to the PIN check screen, each with a Moxy state strategy
 * that decides how the command is kept for views that attach later. One-shot actions such as
 * entering or deleting a digit, showing a dialog or signalling a wrong PIN use
 * OneExecutionStateStrategy and are delivered once. Visibility and description commands are
 * grouped by tag under ReplaceSameTagStrategy. showAvatar uses AddToEndSingleStrategy.
 */
package app.pincheck;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

import family.model.ShortUserWithFullNameData;

public interface PinCheckView extends MvpView {
    @StateStrategyType(tag = "biometricsButtonVisibility", value = ReplaceSameTagStrategy.class)
    void hideBiometricsButton();

    /**
     * hideDeleteButton and showDeleteButton share one tag, so the strategy treats them as one
     * group rather than as two separate states.
     */
    @StateStrategyType(tag = "deleteButtonVisibility", value = ReplaceSameTagStrategy.class)
    void hideDeleteButton();

    /**
     * showWarningDescription, showErrorDescription, showHintDescription and showDescription all
     * carry the description tag, so the strategy handles the four as one group.
     */
    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showWarningDescription(String description);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBiometricLogin();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void delCharacter();

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showErrorDescription(String description);

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showHintDescription(String description);

    @StateStrategyType(tag = "deleteButtonVisibility", value = ReplaceSameTagStrategy.class)
    void showDeleteButton();

    @StateStrategyType(tag = "biometricsButtonVisibility", value = ReplaceSameTagStrategy.class)
    void showBiometricsButton();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showResetPinDialog();

    /**
     * One-execution: each key press reaches a view once and is not delivered again to a view that
     * attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void enterCharacter(char character);

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showDescription(String description);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWrongPin();

    /**
     * AddToEndSingleStrategy drops an earlier command with the same tag, so only the latest avatar
     * is kept for a view that attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAvatar(ShortUserWithFullNameData avatar);
}
