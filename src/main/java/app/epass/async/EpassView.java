/*
 * Declares the commands a presenter sends to the e-pass screen. Each annotation picks the Moxy
 * state strategy that decides whether a command is kept and replayed to a view that attaches
 * later. OneExecution commands are delivered once and then dropped. AddToEndSingle keeps only the
 * latest call of that method. The dialog and queue commands are grouped under shared tags, and
 * ReplaceSameTagStrategy decides how commands under the same tag interact.
 */
package app.epass.async;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.epass.EpassState;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import family.choosing.ChoosingMode;

import family.model.FamilyData;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ui.entry.views.CallBackStatusView;

public interface EpassView extends CallBackStatusView {

    @AddToEndSingle
    void showCabinets(List<UiCabinetQueue> cabinetQueue);

    @OneExecution
    void showChoosingFamilyMembersDialog(List<FamilyData> familyData, ChoosingMode choosingMode);

    @AddToEndSingle
    void showHelpText(boolean showHint, boolean showFull);

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showPassWarning();

    @OneExecution
    void setContentLoading(boolean isLoading);

    @OneExecution
    void showPassByIndex(int index);

    @StateStrategyType(tag = "queue", value = ReplaceSameTagStrategy.class)
    void setContentState(List<UiEpass> content);

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showMessage(String message);

    @StateStrategyType(tag = "queue", value = ReplaceSameTagStrategy.class)
    void resetQueue();

    /**
     * Carries an ErrorInfo together with a callback for the success case. It shares the queue tag
     * with resetQueue and setContentState.
     */
    @StateStrategyType(tag = "queue", value = ReplaceSameTagStrategy.class)
    void addToQueue(ErrorInfo info, Function0<Unit> onSuccess);

    @OneExecution
    void showStatus(EpassState status);

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showSuccessDialog();

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showInfoDialog();

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showConfirmDialog();

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showRetryDialog();

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showErrorMessage(String content);

    /**
     * Unlike the dialog-tagged methods, this confirmation is OneExecution, so a view that
     * reattaches does not get it again.
     */
    @OneExecution
    void showConfirmExitFromQueueDialog(long id);

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showInfoWithId(String message, long id);

    @StateStrategyType(tag = "dialog", value = ReplaceSameTagStrategy.class)
    void showCancelDialog();
}
