/*
 * Moxy view contract for the PIN input screen. Methods without their own annotation inherit the
 * interface-level OneExecution strategy, so deleteCharacter, enterCharacter and showWrongPin are
 * delivered once rather than replayed.
 */
package pininput;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

@OneExecution
public interface PinInputView extends MvpView {
    /**
     * Each show and hide pair uses the same tag, so ReplaceSameTagStrategy can match the two calls
     * against each other.
     */
    @StateStrategyType(tag = "deleteButtonVisibility", value = ReplaceSameTagStrategy.class)
    void hideDeleteButton();

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void hideDescription();

    @StateStrategyType(tag = "skipCancel", value = ReplaceSameTagStrategy.class)
    void hideSkipButton();

    @StateStrategyType(tag = "deleteButtonVisibility", value = ReplaceSameTagStrategy.class)
    void showDeleteButton();

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showDescription();

    @StateStrategyType(tag = "skipCancel", value = ReplaceSameTagStrategy.class)
    void showSkipButton();

    /**
     * Kept in the view state and replayed to a newly attached view.
     */
    @AddToEndSingle
    void showToolbarBackButton();

    void deleteCharacter();

    void enterCharacter(char character);

    void showWrongPin();
}
