/*
 * Moxy view contract for a result display: success, a fullscreen error with a callback, and an
 * overlay progress toggle.
 */
package app.result;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface ResultView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo error, Function0<Unit> block);

    /**
     * With AddToEndSingle, only the most recent toggle is kept for replay.
     */
    @AddToEndSingle
    void toggleOverlayProgress(boolean show);
}
