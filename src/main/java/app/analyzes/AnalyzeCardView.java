/*
 * Declares what the analysis card screen must support for its Moxy presenter. There are three
 * state calls (content, error with a retry callback, and loading), each registered with the
 * project's ReplaceSameTagStrategy, plus a results delivery.
 */
package app.analyzes;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzeResultGroupData;
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText;

public interface AnalyzeCardView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(AnalyzeData analyzeData, AnalyzesConstantText analyzesConstantText);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showError(ErrorInfo errorInfo, Function0<Unit> function0);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showLoading();

    /**
     * OneExecution applies the call to a view once and does not replay it when a view reattaches.
     * The boolean is passed through to the view unchanged.
     */
    @OneExecution
    void showResults(List<AnalyzeResultGroupData> list, boolean z);
}
