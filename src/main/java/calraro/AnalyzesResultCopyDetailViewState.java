/*
 * Moxy view state for the analyzes result copy detail screen: each view method becomes a
 * ViewCommand that is queued through viewCommands, forwarded to every attached view, and then
 * passed to afterApply. Dialog commands use OneExecutionStateStrategy, so a dialog asked for while
 * detached is shown once on the next attach and then dropped. The content, error and success
 * commands use ReplaceSameTagStrategy, each under its own tag. With no view attached, each method
 * stops after queueing and leaves replay to Moxy.
 */
package calraro;

import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import analyzes2.AnalyzesDetailState;
import analyzes2.AnalyzeItem;
import ui.taxdeduction.ReceiveType;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class AnalyzesResultCopyDetailViewState extends MvpViewState<AnalyzesResultCopyDetailView> implements AnalyzesResultCopyDetailView {

    /**
     * Holds every analyze offered for the month and the subset to preselect, as built by
     * ShowAnalyzesSelectorAction.
     */
    public final class ShowAnalyzesSelectorCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final List<AnalyzeItem> analyzesList;
        public final Set<AnalyzeItem> selected;

        public ShowAnalyzesSelectorCommand(List<AnalyzeItem> analyzesList, Set<AnalyzeItem> selected) {
            super("showAnalyzesSelectorDialog", OneExecutionStateStrategy.class);
            this.analyzesList = analyzesList;
            this.selected = selected;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showAnalyzesSelectorDialog(this.analyzesList, this.selected);
        }
    }

    /**
     * Deletion confirmation with no arguments; being one-execution, it is not asked again on
     * reattach once shown.
     */
    public final class ShowConfirmDeleteCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public ShowConfirmDeleteCommand() {
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showConfirmDeleteDialog();
        }
    }

    /**
     * Stores the whole screen state object; replay hands that same instance back to showContent.
     */
    public final class ShowContentCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final AnalyzesDetailState state;

        public ShowContentCommand(AnalyzesDetailState analyzesDetailState) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.state = analyzesDetailState;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showContent(this.state);
        }
    }

    /**
     * Keeps the error and its action together, so a replayed error screen still runs the same
     * callback.
     */
    public final class ShowErrorFullscreenCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final ErrorInfo errorInfo;
        /**
         * Stored by reference, so a replay reuses the same lambda and everything it captured.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

        public ShowErrorFullscreenCommand(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.errorInfo = errorInfo;
            this.action = action;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showErrorFullscreen(this.errorInfo, this.action);
        }
    }

    /**
     * Clinic list and the current clinic for the filials picker, as supplied by ShowFilialsAction.
     */
    public final class ShowFilialsCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final List<RefValue> filials;
        public final RefValue selectedClinic;

        public ShowFilialsCommand(List<RefValue> filials, RefValue selectedClinic) {
            super("showFilialsDialog", OneExecutionStateStrategy.class);
            this.filials = filials;
            this.selectedClinic = selectedClinic;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showFilialsDialog(this.filials, this.selectedClinic);
        }
    }

    /**
     * Month options and the preselected months; ShowMonthSelectorAction passes an empty set when
     * no month is chosen.
     */
    public final class ShowMonthSelectorCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final List<String> monthsList;
        public final Set<String> selected;

        public ShowMonthSelectorCommand(List<String> monthsList, Set<String> selected) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.monthsList = monthsList;
            this.selected = selected;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showMonthSelectorDialog(this.monthsList, this.selected);
        }
    }

    /**
     * Receive type options and the current type; ShowReceiveTypeAction passes every ReceiveType
     * constant.
     */
    public final class ShowReceiveTypeCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final List<? extends ReceiveType> receiveTypes;
        public final ReceiveType selected;

        public ShowReceiveTypeCommand(List<? extends ReceiveType> receiveTypes, ReceiveType selected) {
            super("showReceiveTypeDialog", OneExecutionStateStrategy.class);
            this.receiveTypes = receiveTypes;
            this.selected = selected;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showReceiveTypeDialog(this.receiveTypes, this.selected);
        }
    }

    /**
     * Message for the success state, replayed under the showSuccess tag.
     */
    public final class ShowSuccessCommand extends ViewCommand<AnalyzesResultCopyDetailView> {
        public final String successMessage;

        public ShowSuccessCommand(String successMessage) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.successMessage = successMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AnalyzesResultCopyDetailView analyzesResultCopyDetailView) {
            analyzesResultCopyDetailView.showSuccess(this.successMessage);
        }
    }

    /**
     * Each method below keeps the same order: beforeApply queues the command, an empty view set
     * returns early, every view gets the call, then afterApply lets the strategy clean up.
     */
    @Override
    public final void showAnalyzesSelectorDialog(List<AnalyzeItem> analyzesList, Set<AnalyzeItem> selected) {
        ShowAnalyzesSelectorCommand showAnalyzesSelectorCommand = new ShowAnalyzesSelectorCommand(analyzesList, selected);
        this.viewCommands.beforeApply(showAnalyzesSelectorCommand);
        // Without a view the command stays queued, and skipping afterApply keeps a one-execution
        // dialog from being dropped before any view received it.
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showAnalyzesSelectorDialog(analyzesList, selected);
        }
        // For a one-execution command this removes it, so the selector does not reopen on the next
        // attach.
        this.viewCommands.afterApply(showAnalyzesSelectorCommand);
    }

    /**
     * Example: a confirmation asked for while the fragment is detached stays queued, is applied
     * once on reattach, and is then removed by afterApply.
     */
    @Override
    public final void showConfirmDeleteDialog() {
        ShowConfirmDeleteCommand showConfirmDeleteCommand = new ShowConfirmDeleteCommand();
        this.viewCommands.beforeApply(showConfirmDeleteCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showConfirmDeleteDialog();
        }
        this.viewCommands.afterApply(showConfirmDeleteCommand);
    }

    /**
     * Content goes through ReplaceSameTagStrategy under the showContent tag; unlike the dialogs,
     * it is not dropped after one use.
     */
    @Override
    public final void showContent(AnalyzesDetailState state) {
        ShowContentCommand showContentCommand = new ShowContentCommand(state);
        this.viewCommands.beforeApply(showContentCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showContent(state);
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    /**
     * Error and action are forwarded as given; a view that attaches later gets them through
     * ShowErrorFullscreenCommand.apply.
     */
    @Override
    public final void showErrorFullscreen(ErrorInfo error, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        ShowErrorFullscreenCommand showErrorFullscreenCommand = new ShowErrorFullscreenCommand(error, action);
        this.viewCommands.beforeApply(showErrorFullscreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showErrorFullscreen(error, action);
        }
        this.viewCommands.afterApply(showErrorFullscreenCommand);
    }

    /**
     * Both arguments are captured before forwarding, so the picker can be rebuilt with the same
     * clinic later.
     */
    @Override
    public final void showFilialsDialog(List<RefValue> filials, RefValue selectedClinic) {
        ShowFilialsCommand showFilialsCommand = new ShowFilialsCommand(filials, selectedClinic);
        this.viewCommands.beforeApply(showFilialsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showFilialsDialog(filials, selectedClinic);
        }
        this.viewCommands.afterApply(showFilialsCommand);
    }

    /**
     * The selection set is forwarded as given, so the caller alone decides the preselection.
     */
    @Override
    public final void showMonthSelectorDialog(List<String> monthsList, Set<String> selected) {
        ShowMonthSelectorCommand showMonthSelectorCommand = new ShowMonthSelectorCommand(monthsList, selected);
        this.viewCommands.beforeApply(showMonthSelectorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showMonthSelectorDialog(monthsList, selected);
        }
        this.viewCommands.afterApply(showMonthSelectorCommand);
    }

    /**
     * Same queue, forward and clean-up order as the other dialogs; the selected type is what the
     * picker marks when it opens.
     */
    @Override
    public final void showReceiveTypeDialog(List<? extends ReceiveType> receiveTypes, ReceiveType selected) {
        ShowReceiveTypeCommand showReceiveTypeCommand = new ShowReceiveTypeCommand(receiveTypes, selected);
        this.viewCommands.beforeApply(showReceiveTypeCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showReceiveTypeDialog(receiveTypes, selected);
        }
        this.viewCommands.afterApply(showReceiveTypeCommand);
    }

    /**
     * Success text uses the showSuccess tag, separate from the showContent and showErrorFullscreen
     * tags.
     */
    @Override
    public final void showSuccess(String successMessage) {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand(successMessage);
        this.viewCommands.beforeApply(showSuccessCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AnalyzesResultCopyDetailView analyzesResultCopyDetailView : this.views) {
            analyzesResultCopyDetailView.showSuccess(successMessage);
        }
        this.viewCommands.afterApply(showSuccessCommand);
    }
}
