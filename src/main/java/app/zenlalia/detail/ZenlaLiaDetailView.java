/*
 * Moxy view contract for the detail screen. Six methods, all of them dialogs, are one-execution: a
 * call made with no view attached waits until a view attaches, runs once, and is then dropped, so
 * the dialog does not return on later attaches. showContent, showErrorFullscreen and showSuccess
 * use ReplaceSameTagStrategy instead.
 */
package app.zenlalia.detail;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.solnovik.ZenlaLiaDetailState;
import app.solnovik.UiVisitItem;
import app.mvp.ReplaceSameTagStrategy;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;

public interface ZenlaLiaDetailView extends MvpView {

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(ZenlaLiaDetailState state);

    @OneExecution
    void showDocumentTypeDialog(List<String> types, String selected);

    @OneExecution
    void showVisitsSelectorDialog(List<UiVisitItem> list, Set<UiVisitItem> selected);

    /**
     * The retry function travels inside the queued command, so anything it captures, such as a
     * presenter, stays reachable for as long as the command is kept.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo error, Function0<Unit> retry);

    @OneExecution
    void showConfirmDeleteDialog();

    @OneExecution
    void showMonthSelectorDialog(List<String> months, Set<String> selected);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(String message);

    @OneExecution
    void showFilialsDialog(List<RefValue> list, RefValue selected);

    @OneExecution
    void showReceiveTypeDialog(List<? extends ReceiveType> list, ReceiveType selected);
}
