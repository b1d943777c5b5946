/*
 * Implements SolroRexDetailView by wrapping each call in a ViewCommand, so the presenter can call
 * it whether or not a view is attached. Each method follows the same order: build the command,
 * give it to viewCommands.beforeApply so its strategy can place it in the queue, and only when a
 * view is attached call the method on each one and then afterApply. With no view attached, the
 * command stays wherever its strategy put it, ready to be replayed when a view attaches. The
 * nested command classes hold the arguments and call the matching view method again in apply.
 */
package solrorex.coroutines;

import java.time.LocalDate;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.garnezo.SolroRexDetailState;
import app.mvp.ReplaceSameTagStrategy;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.UiTaxDeductionUser;

public final class SolroRexDetailViewState extends MvpViewState<SolroRexDetailView> implements SolroRexDetailView {
    public final class ShowConfirmDeleteCommand extends ViewCommand<SolroRexDetailView> {
        public ShowConfirmDeleteCommand() {
            // The first argument is the command's tag, written as the method name. Strategies that
            // group commands by tag see only this string, so it must stay distinct for each
            // command.
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showConfirmDeleteDialog();
        }
    }

    /**
     * Keeps the state object it was given, not a copy, and apply passes that same reference to the
     * view.
     */
    public final class ShowContentCommand extends ViewCommand<SolroRexDetailView> {
        public final SolroRexDetailState content;

        public ShowContentCommand(SolroRexDetailState solroRexDetailState) {
            // Uses the same strategy class as showSuccess but under a different tag, so content
            // commands and success commands are grouped apart.
            super("showContent", ReplaceSameTagStrategy.class);
            this.content = solroRexDetailState;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showContent(this.content);
        }
    }

    /**
     * The date is passed through unchanged, including null, and used as the picker's starting
     * value.
     */
    public final class ShowDateEndPickerCommand extends ViewCommand<SolroRexDetailView> {
        public final LocalDate date;

        public ShowDateEndPickerCommand(LocalDate localDate) {
            super("showDateEndPickerDialog", OneExecutionStateStrategy.class);
            this.date = localDate;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showDateEndPickerDialog(this.date);
        }
    }

    public final class ShowDateStartPickerCommand extends ViewCommand<SolroRexDetailView> {
        public final LocalDate date;

        public ShowDateStartPickerCommand(LocalDate localDate) {
            super("showDateStartPickerDialog", OneExecutionStateStrategy.class);
            this.date = localDate;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showDateStartPickerDialog(this.date);
        }
    }

    /**
     * Keeps both the list reference and the selected value, so a replay shows the list as it is at
     * apply time, not as it was at creation.
     */
    public final class ShowFilialsCommand extends ViewCommand<SolroRexDetailView> {
        public final List<RefValue> filials;
        public final RefValue selected;

        public ShowFilialsCommand(List<RefValue> list, RefValue refValue) {
            super("showFilialsDialog", OneExecutionStateStrategy.class);
            this.filials = list;
            this.selected = refValue;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showFilialsDialog(this.filials, this.selected);
        }
    }

    /**
     * The wildcard type lets a List of any ReceiveType subtype be stored and passed on unchanged.
     */
    public final class ShowReceiveTypeCommand extends ViewCommand<SolroRexDetailView> {
        public final ReceiveType selected;
        public final List<? extends ReceiveType> types;

        public ShowReceiveTypeCommand(List<? extends ReceiveType> list, ReceiveType receiveType) {
            super("showReceiveTypeDialog", OneExecutionStateStrategy.class);
            this.types = list;
            this.selected = receiveType;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showReceiveTypeDialog(this.types, this.selected);
        }
    }

    /**
     * Holds the list it was given. RemoveSelectedPatientAction always passes a newly built list,
     * so nothing else changes it afterwards.
     */
    public final class ShowSelectPatientDialogCommand extends ViewCommand<SolroRexDetailView> {
        public final List<UiTaxDeductionUser> patients;

        public ShowSelectPatientDialogCommand(List<UiTaxDeductionUser> list) {
            super("showSelectPatientDialog", OneExecutionStateStrategy.class);
            this.patients = list;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showSelectPatientDialog(this.patients);
        }
    }

    /**
     * The message string is stored as given and passed to showSuccess when the command is applied
     * or replayed.
     */
    public final class ShowSuccessCommand extends ViewCommand<SolroRexDetailView> {
        public final String message;

        public ShowSuccessCommand(String str) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(SolroRexDetailView solroRexDetailView) {
            solroRexDetailView.showSuccess(this.message);
        }
    }

    @Override
    public void showConfirmDeleteDialog() {
        ShowConfirmDeleteCommand showConfirmDeleteCommand = new ShowConfirmDeleteCommand();
        // beforeApply runs even when no view is attached, which is what lets a call made while
        // detached be queued instead of lost.
        this.viewCommands.beforeApply(showConfirmDeleteCommand);
        // hasNotView is true when no view is attached. In that case neither the loop nor
        // afterApply runs, so the strategy's after-delivery step is skipped for a command that was
        // never delivered.
        if (!hasNotView()) {
            // Several views can be attached at once, and each receives the same call in iteration
            // order.
            for (SolroRexDetailView view : this.views) {
                view.showConfirmDeleteDialog();
            }
            this.viewCommands.afterApply(showConfirmDeleteCommand);
        }
    }

    @Override
    public void showContent(SolroRexDetailState solroRexDetailState) {
        ShowContentCommand showContentCommand = new ShowContentCommand(solroRexDetailState);
        // The command is queued before any view is called, so a view attaching later can still
        // receive it through replay.
        this.viewCommands.beforeApply(showContentCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                // Every attached view receives the same state reference that the command keeps.
                view.showContent(solroRexDetailState);
            }
            // afterApply runs once, after all views have been called, so the strategy sees the
            // command as delivered to all of them together.
            this.viewCommands.afterApply(showContentCommand);
        }
    }

    @Override
    public void showDateEndPickerDialog(LocalDate localDate) {
        ShowDateEndPickerCommand showDateEndPickerCommand = new ShowDateEndPickerCommand(localDate);
        // Same queue-then-deliver order as above, with the date the picker should open on.
        this.viewCommands.beforeApply(showDateEndPickerCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showDateEndPickerDialog(localDate);
            }
            this.viewCommands.afterApply(showDateEndPickerCommand);
        }
    }

    @Override
    public void showDateStartPickerDialog(LocalDate localDate) {
        ShowDateStartPickerCommand showDateStartPickerCommand = new ShowDateStartPickerCommand(localDate);
        this.viewCommands.beforeApply(showDateStartPickerCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showDateStartPickerDialog(localDate);
            }
            this.viewCommands.afterApply(showDateStartPickerCommand);
        }
    }

    @Override
    public void showFilialsDialog(List<RefValue> list, RefValue refValue) {
        ShowFilialsCommand showFilialsCommand = new ShowFilialsCommand(list, refValue);
        // Same order as showConfirmDeleteDialog, passing both the list and the current selection.
        this.viewCommands.beforeApply(showFilialsCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showFilialsDialog(list, refValue);
            }
            this.viewCommands.afterApply(showFilialsCommand);
        }
    }

    @Override
    public void showReceiveTypeDialog(List<? extends ReceiveType> list, ReceiveType receiveType) {
        ShowReceiveTypeCommand showReceiveTypeCommand = new ShowReceiveTypeCommand(list, receiveType);
        // Same order, passing the offered types and the type already chosen.
        this.viewCommands.beforeApply(showReceiveTypeCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showReceiveTypeDialog(list, receiveType);
            }
            this.viewCommands.afterApply(showReceiveTypeCommand);
        }
    }

    @Override
    public void showSelectPatientDialog(List<UiTaxDeductionUser> list) {
        ShowSelectPatientDialogCommand showSelectPatientDialogCommand = new ShowSelectPatientDialogCommand(list);
        // Same order, passing the patients left after the selected one was removed.
        this.viewCommands.beforeApply(showSelectPatientDialogCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showSelectPatientDialog(list);
            }
            this.viewCommands.afterApply(showSelectPatientDialogCommand);
        }
    }

    @Override
    public void showSuccess(String str) {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand(str);
        // Same queue-then-deliver order, under the success tag.
        this.viewCommands.beforeApply(showSuccessCommand);
        if (!hasNotView()) {
            for (SolroRexDetailView view : this.views) {
                view.showSuccess(str);
            }
            this.viewCommands.afterApply(showSuccessCommand);
        }
    }
}
