/*
 * Moxy view contract for the analysis result screen: show the result list, show content, or show
 * error details with a retry callback.
 */
package analyzes.result;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;

import app.mvp.ReplaceSameTagStrategy;

public interface AnalyzeResultView extends MvpView {
    /**
     * All three methods share the "contentVisibility" tag, so ReplaceSameTagStrategy handles them
     * as one group.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void setContentState(List<AnalyzeResult> list);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContent();

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showDetails(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> callback);
}
