/*
 * Moxy view state for the tax deduction detail screen. Every view method builds a command holding
 * its arguments, records it in the command queue, forwards the call to each attached view, and
 * then notifies the queue. With no view attached it stops after recording, leaving the queue to
 * apply the command when a view attaches. Content, success and the fullscreen error use
 * ReplaceSameTagStrategy, while the dialog commands use OneExecutionStateStrategy and run once.
 */
package app.taxdeduction;

import java.time.Year;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;
import kotlin.jvm.functions.Function0;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;
import kotlin.Unit;

public final class TaxDeductionDetailViewState extends MvpViewState<TaxDeductionDetailView> implements TaxDeductionDetailView {

    /**
     * Confirm-delete prompt that takes no arguments and runs once.
     */
    public final class ShowConfirmDeleteCommand extends ViewCommand<TaxDeductionDetailView> {
        public ShowConfirmDeleteCommand() {
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showConfirmDeleteDialog();
        }
    }

    /**
     * Holds the error details and the retry callback; the callback stays referenced for as long as
     * the command sits in the queue.
     */
    public final class ShowErrorFullscreenCommand extends ViewCommand<TaxDeductionDetailView> {
        public final ErrorInfo error;
        public final Function0<Unit> onRetry;

        public ShowErrorFullscreenCommand(ErrorInfo errorInfo, Function0<Unit> function0) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.onRetry = function0;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showErrorFullscreen(this.error, this.onRetry);
        }
    }

    public final class ShowSuccessCommand extends ViewCommand<TaxDeductionDetailView> {
        public final String message;

        public ShowSuccessCommand(String message) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showSuccess(this.message);
        }
    }

    /**
     * Holds the whole screen state as it was when captured, so a reattached view receives that
     * state unless showContent has been called again since.
     */
    public final class ShowContentCommand extends ViewCommand<TaxDeductionDetailView> {
        public final TaxDeductionDetailState state;

        public ShowContentCommand(TaxDeductionDetailState taxDeductionDetailState) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.state = taxDeductionDetailState;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showContent(this.state);
        }
    }

    /**
     * Stores the offered years and the chosen set as given, without copying, so later changes to
     * those collections are seen when the command is replayed.
     */
    public final class ShowYearPickerCommand extends ViewCommand<TaxDeductionDetailView> {
        public final Set<Year> selected;
        public final List<Year> years;

        public ShowYearPickerCommand(List<Year> list, Set<Year> set) {
            super("showYearPickerDialog", OneExecutionStateStrategy.class);
            this.years = list;
            this.selected = set;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showYearPickerDialog(this.years, this.selected);
        }
    }

    /**
     * Holds the offered receive types and the current one; the wildcard type lets a list of any
     * ReceiveType subtype fit.
     */
    public final class ShowReceiveTypeCommand extends ViewCommand<TaxDeductionDetailView> {
        public final ReceiveType selected;
        public final List<? extends ReceiveType> types;

        public ShowReceiveTypeCommand(List<? extends ReceiveType> list, ReceiveType receiveType) {
            super("showReceiveTypeDialog", OneExecutionStateStrategy.class);
            this.types = list;
            this.selected = receiveType;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showReceiveTypeDialog(this.types, this.selected);
        }
    }

    /**
     * Holds the clinic options and the selected clinic as RefValue entries.
     */
    public final class ShowFilialsCommand extends ViewCommand<TaxDeductionDetailView> {
        public final List<RefValue> filials;
        public final RefValue selected;

        public ShowFilialsCommand(List<RefValue> list, RefValue refValue) {
            super("showFilialsDialog", OneExecutionStateStrategy.class);
            this.filials = list;
            this.selected = refValue;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showFilialsDialog(this.filials, this.selected);
        }
    }

    /**
     * Holds the candidate payers, which include the blank placeholder when ChangePayerAction built
     * the list.
     */
    public final class ShowChangePayerCommand extends ViewCommand<TaxDeductionDetailView> {
        public final List<UiTaxDeductionUser> payers;

        public ShowChangePayerCommand(List<UiTaxDeductionUser> list) {
            super("showChangePayerDialog", OneExecutionStateStrategy.class);
            this.payers = list;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showChangePayerDialog(this.payers);
        }
    }

    /**
     * The constructor takes patients first and options second, matching the parameter order of
     * showAddPatientDialog.
     */
    public final class ShowAddPatientCommand extends ViewCommand<TaxDeductionDetailView> {
        public final List<RefValue> filials;
        public final List<UiTaxDeductionUser> patients;

        public ShowAddPatientCommand(List<UiTaxDeductionUser> list, List<RefValue> list2) {
            super("showAddPatientDialog", OneExecutionStateStrategy.class);
            this.patients = list;
            this.filials = list2;
        }

        @Override
        public void apply(TaxDeductionDetailView mvpView) {
            mvpView.showAddPatientDialog(this.patients, this.filials);
        }
    }

    /**
     * Recording before the view check is what lets a screen attached later still receive the
     * content.
     */
    @Override
    public void showContent(TaxDeductionDetailState state) {
        ShowContentCommand command = new ShowContentCommand(state);
        this.viewCommands.beforeApply(command);
        // A missing view ends the call here, so afterApply runs only for commands that were
        // actually delivered.
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showContent(state);
        }
        // afterApply gives the command's strategy its post-delivery step;
        // OneExecutionStateStrategy commands leave the queue here.
        this.viewCommands.afterApply(command);
    }

    /**
     * The message is forwarded unchanged; any formatting is up to the caller.
     */
    @Override
    public void showSuccess(String message) {
        ShowSuccessCommand command = new ShowSuccessCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showSuccess(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * selected is passed through without checking that it appears in options.
     */
    @Override
    public void showFilialsDialog(List<RefValue> options, RefValue selected) {
        ShowFilialsCommand command = new ShowFilialsCommand(options, selected);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showFilialsDialog(options, selected);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The retry callback is passed unchanged to each view, so every attached view triggers the
     * same retry.
     */
    @Override
    public void showErrorFullscreen(ErrorInfo errorInfo, Function0<Unit> function0) {
        ShowErrorFullscreenCommand command = new ShowErrorFullscreenCommand(errorInfo, function0);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showErrorFullscreen(errorInfo, function0);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * When called from ReceiveTypeAction, types holds every ReceiveType constant in declaration
     * order.
     */
    @Override
    public void showReceiveTypeDialog(List<? extends ReceiveType> types, ReceiveType selected) {
        ShowReceiveTypeCommand command = new ShowReceiveTypeCommand(types, selected);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showReceiveTypeDialog(types, selected);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each view gets the same list instance, so a view that edits it also changes what the other
     * views and the queued command see.
     */
    @Override
    public void showChangePayerDialog(List<UiTaxDeductionUser> patients) {
        ShowChangePayerCommand command = new ShowChangePayerCommand(patients);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showChangePayerDialog(patients);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the list that AddPatientAction builds, which ends with a blank placeholder user,
     * together with the presenter's user options.
     */
    @Override
    public void showAddPatientDialog(List<UiTaxDeductionUser> patients, List<RefValue> filials) {
        ShowAddPatientCommand command = new ShowAddPatientCommand(patients, filials);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showAddPatientDialog(patients, filials);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * With no view attached, this prompt waits in the queue and appears once, on the next attach.
     */
    @Override
    public void showConfirmDeleteDialog() {
        ShowConfirmDeleteCommand command = new ShowConfirmDeleteCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showConfirmDeleteDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * When YearPickerAction builds it, the years list runs newest first, and selected is the
     * state's current set of years.
     */
    @Override
    public void showYearPickerDialog(List<Year> years, Set<Year> selected) {
        ShowYearPickerCommand command = new ShowYearPickerCommand(years, selected);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (TaxDeductionDetailView view : this.views) {
            view.showYearPickerDialog(years, selected);
        }
        this.viewCommands.afterApply(command);
    }
}
