/*
 * Moxy view-state proxy for DatePickerView: each interface call is wrapped in a command object,
 * recorded in viewCommands under its strategy, then forwarded to every attached view. The command
 * classes keep the call's arguments and replay them through apply when Moxy restores state to a
 * newly attached view. initCalendar and updateMonthControls use AddToEndSingleStrategy keyed by
 * their tag strings, so a new call replaces the earlier one; the other three use
 * OneExecutionStateStrategy and are dropped once executed.
 */
package datepicker2;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.AvailableDate;

public final class DatePickerViewState extends MvpViewState<DatePickerView> implements DatePickerView {
    @Override
    public final void scrollToMonth(YearMonth month) {
        ScrollToMonthCommand command = new ScrollToMonthCommand(month);
        // beforeApply runs first so the command is recorded even when no view is attached.
        this.viewCommands.beforeApply(command);
        // With no view the method returns before afterApply, so a one-execution command stays
        // queued and runs when a view attaches.
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : this.views) {
            view.scrollToMonth(month);
        }
        // afterApply lets the strategy drop the command now that every view has received it, so a
        // one-execution command does not run again on reattach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void updateAllDaysSelection() {
        UpdateAllDaysSelectionCommand command = new UpdateAllDaysSelectionCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : this.views) {
            view.updateAllDaysSelection();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : this.views) {
            view.closeDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void initCalendar(List<AvailableDate> availableDates, Set<LocalDate> selectedDates, YearMonth fromMonth, YearMonth yearMonth) {
        InitCalendarCommand command = new InitCalendarCommand(availableDates, selectedDates, fromMonth, yearMonth);
        // Arguments are stored by reference, so later changes to the list or set are seen when the
        // command is replayed.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : this.views) {
            view.initCalendar(availableDates, selectedDates, fromMonth, yearMonth);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void updateMonthControls(List<YearMonth> visibleMonths, YearMonth currentMonth) {
        UpdateMonthControlsCommand command = new UpdateMonthControlsCommand(visibleMonths, currentMonth);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : this.views) {
            view.updateMonthControls(visibleMonths, currentMonth);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of the latest initCalendar call so apply can rebuild the calendar on a
     * view that attaches after the call.
     */
    public final class InitCalendarCommand extends ViewCommand<DatePickerView> {
        public final List<AvailableDate> availableDates;
        public final Set<LocalDate> selectedDates;
        public final YearMonth month;
        public final YearMonth displayedMonth;

        public InitCalendarCommand(List<AvailableDate> availableDates, Set<LocalDate> selectedDates, YearMonth month, YearMonth yearMonth) {
            // The tag string keys the AddToEndSingle replacement, so it must be the same for every
            // instance.
            super("initCalendar", AddToEndSingleStrategy.class);
            this.availableDates = availableDates;
            this.selectedDates = selectedDates;
            this.month = month;
            this.displayedMonth = yearMonth;
        }

        @Override
        public final void apply(DatePickerView datePickerView) {
            datePickerView.initCalendar(this.availableDates, this.selectedDates, this.month, this.displayedMonth);
        }
    }

    /**
     * Carries no data; once applied to the views it is removed from the queue.
     */
    public final class UpdateAllDaysSelectionCommand extends ViewCommand<DatePickerView> {
        public UpdateAllDaysSelectionCommand() {
            super("updateAllDaysSelection", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(DatePickerView datePickerView) {
            datePickerView.updateAllDaysSelection();
        }
    }

    public final class CloseDialogCommand extends ViewCommand<DatePickerView> {
        public CloseDialogCommand() {
            super("closeDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(DatePickerView datePickerView) {
            datePickerView.closeDialog();
        }
    }

    public final class UpdateMonthControlsCommand extends ViewCommand<DatePickerView> {
        public final List<YearMonth> months;
        public final YearMonth month;

        public UpdateMonthControlsCommand(List<YearMonth> months, YearMonth month) {
            super("updateMonthControls", AddToEndSingleStrategy.class);
            this.months = months;
            this.month = month;
        }

        @Override
        public final void apply(DatePickerView datePickerView) {
            datePickerView.updateMonthControls(this.months, this.month);
        }
    }

    /**
     * One-execution scroll: a view that attaches after it has run does not scroll again.
     */
    public final class ScrollToMonthCommand extends ViewCommand<DatePickerView> {
        public final YearMonth month;

        public ScrollToMonthCommand(YearMonth month) {
            super("scrollToMonth", OneExecutionStateStrategy.class);
            this.month = month;
        }

        @Override
        public final void apply(DatePickerView datePickerView) {
            datePickerView.scrollToMonth(this.month);
        }
    }
}
