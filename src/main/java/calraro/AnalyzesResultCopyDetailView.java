/*
 * Moxy view contract for the analyzes result copy request screen: the content, fullscreen error
 * and success states use ReplaceSameTagStrategy, while each picker and the delete confirmation is
 * a one-execution dialog that is shown once.
 */
package calraro;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import analyzes2.AnalyzesDetailState;
import analyzes2.AnalyzeItem;
import ui.taxdeduction.ReceiveType;

import ru.fenrania.jaldenia.domain.models.RefValue;

public interface AnalyzesResultCopyDetailView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(AnalyzesDetailState analyzesDetailState);

    /**
     * Each selector gets the full list of options plus the current choice to preselect.
     */
    @OneExecution
    void showFilialsDialog(List<RefValue> list, RefValue refValue);

    @OneExecution
    void showMonthSelectorDialog(List<String> list, Set<String> set);

    @OneExecution
    void showReceiveTypeDialog(List<? extends ReceiveType> list, ReceiveType receiveType);

    /**
     * The Function0 travels with the error, so an error screen rebuilt later keeps the same
     * action.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(String str);

    @OneExecution
    void showConfirmDeleteDialog();

    @OneExecution
    void showAnalyzesSelectorDialog(List<AnalyzeItem> list, Set<AnalyzeItem> set);
}
