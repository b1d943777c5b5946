/*
 * Moxy view state for the cancellation screen: it implements the view interface, turns each call
 * into a command object and forwards it to every attached view. Every method follows the same
 * order. It builds the command and hands it to viewCommands.beforeApply so the command's strategy
 * can record it. It returns early when no view is attached; otherwise it calls each attached view
 * and then runs afterApply. Queued commands let a view that attaches later receive the recorded
 * calls through each command's apply.
 */
package app.cancellation;

import java.util.Date;
import java.util.Iterator;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class PrescriptionCancellationViewState extends MvpViewState<PrescriptionCancellationView> implements PrescriptionCancellationView {

    /**
     * Each nested command carries the call's arguments, uses the method name as its tag and names
     * the strategy class from the view interface. Its apply casts the view back and repeats the
     * call.
     */
    public final class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).showProgress();
        }
    }

    /**
     * Keeps the state object it was built with, so a replay shows that snapshot rather than any
     * later state.
     */
    public final class ShowFormCommand extends ViewCommand {
        public final PrescriptionCancellationState state;

        public ShowFormCommand(PrescriptionCancellationState prescriptionCancellationState) {
            super("showForm", ReplaceSameTagStrategy.class);
            this.state = prescriptionCancellationState;
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).showForm(this.state);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the OneExecution annotation on the interface.
     */
    public final class ShowCancelDatePickerCommand extends ViewCommand {
        public final Date date;

        public ShowCancelDatePickerCommand(Date date) {
            super("showCancelDatePicker", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).showCancelDatePicker(this.date);
        }
    }

    public final class ShowErrorCommand extends ViewCommand {
        public final ErrorInfo exceptionInfo;

        public ShowErrorCommand(ErrorInfo exceptionInfo) {
            super("showError", ReplaceSameTagStrategy.class);
            this.exceptionInfo = exceptionInfo;
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).showError(this.exceptionInfo);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so a newer title replaces the older one in the queue.
     */
    public final class ShowTitleCommand extends ViewCommand {
        public final String title;

        public ShowTitleCommand(String str) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = str;
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).showTitle(this.title);
        }
    }

    public final class UpdateStateCommand extends ViewCommand {
        public final PrescriptionCancellationState state;

        public UpdateStateCommand(PrescriptionCancellationState prescriptionCancellationState) {
            super("updateState", AddToEndSingleStrategy.class);
            this.state = prescriptionCancellationState;
        }

        @Override
        public final void apply(MvpView prescriptionCancellationView) {
            ((PrescriptionCancellationView) prescriptionCancellationView).updateState(this.state);
        }
    }

    @Override
    public final void showCancelDatePicker(Date date) {
        ShowCancelDatePickerCommand showCancelDatePickerCommand = new ShowCancelDatePickerCommand(date);
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be delivered once one attaches.
        this.viewCommands.beforeApply(showCancelDatePickerCommand);
        // Returning here also skips afterApply. For a one-execution command, this leaves it queued
        // until a view can run it.
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showCancelDatePicker(date);
        }
        // afterApply lets the strategy react to the delivered call; for a one-execution command,
        // it removes the command from the queue.
        this.viewCommands.afterApply(showCancelDatePickerCommand);
    }

    @Override
    public final void showError(ErrorInfo exceptionInfo) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(exceptionInfo);
        // Same order as showCancelDatePicker. The error is recorded under its tag by
        // ReplaceSameTagStrategy before delivery.
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(exceptionInfo);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showForm(PrescriptionCancellationState prescriptionCancellationState) {
        ShowFormCommand showFormCommand = new ShowFormCommand(prescriptionCancellationState);
        this.viewCommands.beforeApply(showFormCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            // Each attached view receives the same state instance.
            it.next().showForm(prescriptionCancellationState);
        }
        this.viewCommands.afterApply(showFormCommand);
    }

    @Override
    public final void showProgress() {
        // Has no arguments, so the command carries only its tag and strategy.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public final void showTitle(String str) {
        ShowTitleCommand showTitleCommand = new ShowTitleCommand(str);
        this.viewCommands.beforeApply(showTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showTitle(str);
        }
        this.viewCommands.afterApply(showTitleCommand);
    }

    @Override
    public final void updateState(PrescriptionCancellationState prescriptionCancellationState) {
        UpdateStateCommand updateStateCommand = new UpdateStateCommand(prescriptionCancellationState);
        // Records the newest state, so a reattached view gets the latest one rather than the whole
        // history.
        this.viewCommands.beforeApply(updateStateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<PrescriptionCancellationView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().updateState(prescriptionCancellationState);
        }
        this.viewCommands.afterApply(updateStateCommand);
    }
}
