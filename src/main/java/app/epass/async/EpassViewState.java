/*
 * Records e-pass screen commands so they can be replayed to views that attach later, and forwards
 * each command at once to the views already attached. Every EpassView method wraps its arguments
 * in a ViewCommand and hands it to viewCommands.beforeApply, which lets the command's strategy
 * update the stored queue. If any view is attached, the method then calls the same method on each
 * view and finishes with afterApply. A command's apply method replays its saved arguments onto a
 * view when the view attaches. The tag and strategy passed to each ViewCommand constructor decide
 * which stored commands a new one displaces.
 */
package app.epass.async;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.epass.EpassState;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import family.choosing.ChoosingMode;

import family.model.FamilyData;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

public final class EpassViewState extends MvpViewState<EpassView> implements EpassView {

    /**
     * Holds both help-text flags. AddToEndSingleStrategy under the tag showHelpText keeps only the
     * latest pair for replay.
     */
    public final class ShowHelpTextCommand extends ViewCommand<EpassView> {
        public final boolean showHint;
        public final boolean showFull;

        public ShowHelpTextCommand(boolean showHint, boolean showFull) {
            super("showHelpText", AddToEndSingleStrategy.class);
            this.showHint = showHint;
            this.showFull = showFull;
        }

        @Override
        public void apply(EpassView view) {
            view.showHelpText(this.showHint, this.showFull);
        }
    }

    @Override
    public void showHelpText(boolean showHint, boolean showFull) {
        EpassViewState.ShowHelpTextCommand command = new EpassViewState.ShowHelpTextCommand(showHint, showFull);
        // beforeApply runs before the early return. A command issued while no view is attached is
        // therefore still stored, and it reaches a view later through apply.
        this.viewCommands.beforeApply(command);
        // With no view attached nothing is shown now, and afterApply is skipped for this command.
        if (this.hasNotView()) {
            return;
        }
        // Live views are called directly with the original arguments rather than through
        // command.apply. Both paths deliver the same values.
        for (EpassView view : this.views) {
            view.showHelpText(showHint, showFull);
        }
        // afterApply runs only after delivery to live views. Here the strategy decides whether the
        // command stays stored for replay.
        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the list reference, not a copy, so a replay shows the list as it stands at replay
     * time.
     */
    public final class ShowCabinetsCommand extends ViewCommand<EpassView> {
        public final List<UiCabinetQueue> cabinets;

        public ShowCabinetsCommand(List<UiCabinetQueue> cabinets) {
            super("showCabinets", AddToEndSingleStrategy.class);
            this.cabinets = cabinets;
        }

        @Override
        public void apply(EpassView view) {
            view.showCabinets(this.cabinets);
        }
    }

    @Override
    public void showCabinets(List<UiCabinetQueue> cabinets) {
        EpassViewState.ShowCabinetsCommand command = new EpassViewState.ShowCabinetsCommand(cabinets);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showCabinets(cabinets);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses OneExecutionStateStrategy. If no view is attached, the command waits in the queue, runs
     * once on the next attach, and is then dropped rather than reopened.
     */
    public final class ShowChoosingFamilyMembersDialogCommand extends ViewCommand<EpassView> {
        public final List<FamilyData> families;
        /**
         * Despite its name, this field holds the ChoosingMode that was passed in, not a function.
         */
        public final ChoosingMode callback;

        public ShowChoosingFamilyMembersDialogCommand(List<FamilyData> families, ChoosingMode callback) {
            super("showChoosingFamilyMembersDialog", OneExecutionStateStrategy.class);
            this.families = families;
            this.callback = callback;
        }

        @Override
        public void apply(EpassView view) {
            view.showChoosingFamilyMembersDialog(this.families, this.callback);
        }
    }

    @Override
    public void showChoosingFamilyMembersDialog(List<FamilyData> families, ChoosingMode callback) {
        // Delivered with the same list and mode to every view that is attached now.
        EpassViewState.ShowChoosingFamilyMembersDialogCommand command = new EpassViewState.ShowChoosingFamilyMembersDialogCommand(families, callback);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showChoosingFamilyMembersDialog(families, callback);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses tag dialog, the tag shared with the other dialog commands, so ReplaceSameTagStrategy
     * handles this warning together with them.
     */
    public final class ShowPassWarningCommand extends ViewCommand<EpassView> {
        public ShowPassWarningCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showPassWarning();
        }
    }

    @Override
    public void showPassWarning() {
        // Takes no arguments, so a replay shows the same warning.
        EpassViewState.ShowPassWarningCommand command = new EpassViewState.ShowPassWarningCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showPassWarning();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Delivered once through OneExecutionStateStrategy. A view attaching afterwards does not
     * receive the index again.
     */
    public final class ShowPassByIndexCommand extends ViewCommand<EpassView> {
        public final int index;

        public ShowPassByIndexCommand(int index) {
            super("showPassByIndex", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(EpassView view) {
            view.showPassByIndex(this.index);
        }
    }

    @Override
    public void showPassByIndex(int index) {
        EpassViewState.ShowPassByIndexCommand command = new EpassViewState.ShowPassByIndexCommand(index);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showPassByIndex(index);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the UiEpass list reference that apply replays.
     */
    public final class ShowContentStateCommand extends ViewCommand<EpassView> {
        public final List<UiEpass> contentItems;

        public ShowContentStateCommand(List<UiEpass> contentItems) {
            // Uses its own tag, so resetQueue and addToQueue do not replace the content.
            super("setContentState", ReplaceSameTagStrategy.class);
            this.contentItems = contentItems;
        }

        @Override
        public void apply(EpassView view) {
            view.setContentState(this.contentItems);
        }
    }

    @Override
    public void setContentState(List<UiEpass> contentItems) {
        EpassViewState.ShowContentStateCommand command = new EpassViewState.ShowContentStateCommand(contentItems);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.setContentState(contentItems);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The loading flag is OneExecution, so a reattached view is not given an outdated loading
     * value.
     */
    public final class SetContentLoadingCommand extends ViewCommand<EpassView> {
        public final boolean loading;

        public SetContentLoadingCommand(boolean loading) {
            super("setContentLoading", OneExecutionStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(EpassView view) {
            view.setContentLoading(this.loading);
        }
    }

    @Override
    public void setContentLoading(boolean loading) {
        EpassViewState.SetContentLoadingCommand command = new EpassViewState.SetContentLoadingCommand(loading);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.setContentLoading(loading);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data. Its tag queue is shared with AddToQueueCommand, so ReplaceSameTagStrategy
     * treats the two as one group.
     */
    public final class ResetQueueCommand extends ViewCommand<EpassView> {
        public ResetQueueCommand() {
            super("queue", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.resetQueue();
        }
    }

    @Override
    public void resetQueue() {
        EpassViewState.ResetQueueCommand command = new EpassViewState.ResetQueueCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.resetQueue();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * queueItem holds the ErrorInfo and callback the success function. Both are kept for replay
     * under the queue tag.
     */
    public final class AddToQueueCommand extends ViewCommand<EpassView> {
        public final ErrorInfo queueItem;
        public final Function0<Unit> callback;

        public AddToQueueCommand(ErrorInfo queueItem, Function0<Unit> callback) {
            super("queue", ReplaceSameTagStrategy.class);
            this.queueItem = queueItem;
            this.callback = callback;
        }

        @Override
        public void apply(EpassView view) {
            view.addToQueue(this.queueItem, this.callback);
        }
    }

    @Override
    public void addToQueue(ErrorInfo queueItem, Function0<Unit> callback) {
        EpassViewState.AddToQueueCommand command = new EpassViewState.AddToQueueCommand(queueItem, callback);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.addToQueue(queueItem, callback);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Status is OneExecution: it is shown once and held only until a view is attached to receive
     * it.
     */
    public final class ShowStatusCommand extends ViewCommand<EpassView> {
        public final EpassState status;

        public ShowStatusCommand(EpassState status) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(EpassView view) {
            view.showStatus(this.status);
        }
    }

    @Override
    public void showStatus(EpassState status) {
        EpassViewState.ShowStatusCommand command = new EpassViewState.ShowStatusCommand(status);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showStatus(status);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The error text is stored under the dialog tag, the same tag as the success, info, confirm,
     * retry, warning and cancel dialogs.
     */
    public final class ShowErrorMessageCommand extends ViewCommand<EpassView> {
        public final String errorMessage;

        public ShowErrorMessageCommand(String errorMessage) {
            super("dialog", ReplaceSameTagStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(EpassView view) {
            view.showErrorMessage(this.errorMessage);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        EpassViewState.ShowErrorMessageCommand command = new EpassViewState.ShowErrorMessageCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showErrorMessage(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Has no payload and shares the dialog tag.
     */
    public final class ShowRetryDialogCommand extends ViewCommand<EpassView> {
        public ShowRetryDialogCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showRetryDialog();
        }
    }

    @Override
    public void showRetryDialog() {
        EpassViewState.ShowRetryDialogCommand command = new EpassViewState.ShowRetryDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showRetryDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showLoading under the tag showNeedServiceContract, which is separate from the
     * hideProgress tag used by hideLoading.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand<EpassView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading() {
        EpassViewState.ShowNeedServiceContractCommand command = new EpassViewState.ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading under the tag hideProgress.
     */
    public final class HideProgressCommand extends ViewCommand<EpassView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        EpassViewState.HideProgressCommand command = new EpassViewState.HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Has no payload and uses the shared dialog tag.
     */
    public final class ShowConfirmDialogCommand extends ViewCommand<EpassView> {
        public ShowConfirmDialogCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showConfirmDialog();
        }
    }

    @Override
    public void showConfirmDialog() {
        EpassViewState.ShowConfirmDialogCommand command = new EpassViewState.ShowConfirmDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showConfirmDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * queueId holds the long value given to showConfirmExitFromQueueDialog. Because the command is
     * OneExecution, the confirmation is not shown again after a view reattaches.
     */
    public final class ShowConfirmExitFromQueueDialogCommand extends ViewCommand<EpassView> {
        public final long queueId;

        public ShowConfirmExitFromQueueDialogCommand(long queueId) {
            super("showConfirmExitFromQueueDialog", OneExecutionStateStrategy.class);
            this.queueId = queueId;
        }

        @Override
        public void apply(EpassView view) {
            view.showConfirmExitFromQueueDialog(this.queueId);
        }
    }

    @Override
    public void showConfirmExitFromQueueDialog(long epassItem) {
        EpassViewState.ShowConfirmExitFromQueueDialogCommand command = new EpassViewState.ShowConfirmExitFromQueueDialogCommand(epassItem);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showConfirmExitFromQueueDialog(epassItem);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Has no payload and uses the shared dialog tag. EpassUsersDialogListener issues this command
     * after users are chosen.
     */
    public final class ShowSuccessDialogCommand extends ViewCommand<EpassView> {
        public ShowSuccessDialogCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showSuccessDialog();
        }
    }

    @Override
    public void showSuccessDialog() {
        EpassViewState.ShowSuccessDialogCommand command = new EpassViewState.ShowSuccessDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showSuccessDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Has no payload and uses the shared dialog tag.
     */
    public final class ShowInfoDialogCommand extends ViewCommand<EpassView> {
        public ShowInfoDialogCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showInfoDialog();
        }
    }

    @Override
    public void showInfoDialog() {
        EpassViewState.ShowInfoDialogCommand command = new EpassViewState.ShowInfoDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showInfoDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the message and its long id together so that a replay shows both.
     */
    public final class ShowInfoWithIdCommand extends ViewCommand<EpassView> {
        public final String info;
        public final long infoId;

        public ShowInfoWithIdCommand(String info, long infoId) {
            super("dialog", ReplaceSameTagStrategy.class);
            this.info = info;
            this.infoId = infoId;
        }

        @Override
        public void apply(EpassView view) {
            view.showInfoWithId(this.info, this.infoId);
        }
    }

    @Override
    public void showInfoWithId(String info, long infoId) {
        EpassViewState.ShowInfoWithIdCommand command = new EpassViewState.ShowInfoWithIdCommand(info, infoId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showInfoWithId(info, infoId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Plain message stored under the dialog tag.
     */
    public final class ShowMessageCommand extends ViewCommand<EpassView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("dialog", ReplaceSameTagStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EpassView view) {
            view.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(String message) {
        EpassViewState.ShowMessageCommand command = new EpassViewState.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Has no payload and uses the shared dialog tag, so ReplaceSameTagStrategy handles it together
     * with the other dialogs.
     */
    public final class ShowCancelDialogCommand extends ViewCommand<EpassView> {
        public ShowCancelDialogCommand() {
            super("dialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(EpassView view) {
            view.showCancelDialog();
        }
    }

    @Override
    public void showCancelDialog() {
        EpassViewState.ShowCancelDialogCommand command = new EpassViewState.ShowCancelDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EpassView view : this.views) {
            view.showCancelDialog();
        }
        this.viewCommands.afterApply(command);
    }
}
