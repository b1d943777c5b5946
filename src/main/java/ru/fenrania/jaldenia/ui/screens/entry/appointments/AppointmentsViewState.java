/*
 * Moxy view state for the appointments screen: each AppointmentsView call becomes a ViewCommand
 * stored in viewCommands and is forwarded to every attached view. beforeApply queues the command
 * according to its strategy. Only when at least one view is attached is the call passed on and
 * afterApply run. A view that attaches later gets the queued commands replayed by MvpViewState
 * through each command's apply, so the strategy of each command decides what a recreated view
 * sees.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments;

import app.appointment.DoctorItem;
import app.appointment.TimeSlotSelection;

import app.appointments.AppointmentsView;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.AvailableDate;

import app.schedulefilter.model.UiDayPart;

/**
 * The presenter's getViewState returns this object, so presenter code such as DayPartListener
 * talks to it rather than to a view, and the queued commands outlive a view being recreated.
 */
public final class AppointmentsViewState extends MvpViewState<AppointmentsView> implements AppointmentsView {
    @Override
    public void setTitle(String title) {
        // The command captures the argument now, so the same title can be replayed later to a view
        // that is not attached yet.
        SetTitleCommand command = new SetTitleCommand(title);
        // beforeApply runs before the view check, so the command is queued even with no view;
        // under AddToEndSingleStrategy an earlier command of the same class is dropped first,
        // leaving only the newest title.
        this.viewCommands.beforeApply(command);
        // With no view attached the method stops here, and the queued command reaches the next
        // view when Moxy restores its state.
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            // Each attached view receives the same call; with two attached views, both get the
            // title.
            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.setTitle(title);
            }

            // afterApply gives the strategy its say after delivery; AddToEndSingleStrategy keeps
            // the command, so a view attached later still gets the title.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showHint(String subTitle) {
        // Queued under the tag setSubTitle with AddToEndSingleStrategy, so only the latest hint
        // stays in the queue; showing hint A and then B leaves just B for a new view.
        SetSubTitleCommand command = new SetSubTitleCommand(subTitle);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showHint(subTitle);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDayPartFilters(List<UiDayPart> dayParts) {
        // OneExecutionStateStrategy: the day-part dialog request is delivered once and then
        // removed in afterApply, so a recreated view does not reopen it.
        ShowDayPartSelectDialogCommand command = new ShowDayPartSelectDialogCommand(dayParts);
        this.viewCommands.beforeApply(command);
        // If no view is attached, the one-shot command waits in the queue, is shown to the first
        // view that attaches, and is removed then.
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showDayPartFilters(dayParts);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAvailableDates(List<AvailableDate> availableDates, List<LocalDate> selectedDates) {
        // The same one-shot strategy as the day-part dialog, carrying both the available dates and
        // the already selected dates for the picker.
        ShowDatePickerDialogCommand command = new ShowDatePickerDialogCommand(availableDates, selectedDates);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showAvailableDates(availableDates, selectedDates);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDialog(ErrorInfo error, Function0<Unit> onRetry) {
        // The retry callback travels inside the command with the error, so a replayed error still
        // calls back into the presenter; the command is queued under the tag showErrorFullscreen
        // with the app's ReplaceSameTagStrategy.
        ShowErrorFullscreenCommand command = new ShowErrorFullscreenCommand(error, onRetry);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showDialog(error, onRetry);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        // Queued under the tag toggleNextButtonVisibility with AddToEndSingleStrategy, so only the
        // last flag is kept; calling with true and then false leaves false for a new view.
        ToggleNextButtonVisibilityCommand command = new ToggleNextButtonVisibilityCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showProgress(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        // Carries no arguments, only its tag showProgress and the app's ReplaceSameTagStrategy.
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showEmptyState() {
        // One-shot under the tag scrollToTop: the views attached now get showEmptyState, and the
        // command is then dropped from the queue.
        ScrollToTopCommand command = new ScrollToTopCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showEmptyState();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showShifts(List<DoctorItem> freeAppointments) {
        // The whole DoctorItem list is held in the command under the tag showFreeAppointments, so
        // a replay delivers the list from this call.
        ShowFreeAppointmentsCommand command = new ShowFreeAppointmentsCommand(freeAppointments);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showShifts(freeAppointments);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateTimeSlot(TimeSlotSelection selection) {
        // One-shot, so a time slot selection is applied to the current views once and is not
        // replayed on recreation.
        UpdateTimeSlotSelectionCommand command = new UpdateTimeSlotSelectionCommand(selection);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.updateTimeSlot(selection);
            }

            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public void showTimeFilterText(String text, AppointmentsFragment.ButtonStyle filterType) {
        // The text and its ButtonStyle travel together in one command, so a replay restores the
        // filter label and its look as one pair.
        SetFilterTextClinicsCommand command = new SetFilterTextClinicsCommand(text, filterType);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showTimeFilterText(text, filterType);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showFilterSummary(String text, AppointmentsFragment.ButtonStyle filterType) {
        // Kept with AddToEndSingleStrategy like the other filter texts, each command class holding
        // only its latest text and style.
        SetFilterTextDatesCommand command = new SetFilterTextDatesCommand(text, filterType);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.showFilterSummary(text, filterType);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateDayPartFilter(UiDayPart dayPart, AppointmentsFragment.ButtonStyle filterType) {
        // Here the command holds a UiDayPart rather than text; DayPartListener sends it before
        // reloading the appointments.
        SetFilterTextDayPartCommand command = new SetFilterTextDayPartCommand(dayPart, filterType);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<AppointmentsView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                AppointmentsView it = iterator.next();
                it.updateDayPartFilter(dayPart, filterType);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command stores its arguments in final fields, and apply casts the MvpView to
     * AppointmentsView and repeats the original call; MvpViewState calls apply when replaying to a
     * newly attached view.
     */
    public final class SetTitleCommand extends ViewCommand {
        public final String title;

        /**
         * The cast holds because this view state is typed to AppointmentsView; any other MvpView
         * would throw ClassCastException.
         */
        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).setTitle(this.title);
        }

        public SetTitleCommand(String title) {
            // The tag and the strategy class go to ViewCommand; the strategy receives them when
            // the command is queued or applied.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }
    }

    public final class SetSubTitleCommand extends ViewCommand {
        public final String subTitle;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showHint(this.subTitle);
        }

        public SetSubTitleCommand(String subTitle) {
            // The tag setSubTitle and AddToEndSingleStrategy keep one hint command in the queue at
            // a time.
            super("setSubTitle", AddToEndSingleStrategy.class);
            this.subTitle = subTitle;
        }
    }

    public final class ShowDayPartSelectDialogCommand extends ViewCommand {
        public final List<UiDayPart> dayParts;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showDayPartFilters(this.dayParts);
        }

        public ShowDayPartSelectDialogCommand(List<UiDayPart> dayParts) {
            // The one-shot strategy removes this command after its first delivery.
            super("showDayPartSelectDialog", OneExecutionStateStrategy.class);
            this.dayParts = dayParts;
        }
    }

    public final class ShowDatePickerDialogCommand extends ViewCommand {
        public final List<AvailableDate> availableDates;
        public final List<LocalDate> selectedDates;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showAvailableDates(this.availableDates, this.selectedDates);
        }

        public ShowDatePickerDialogCommand(List<AvailableDate> availableDates, List<LocalDate> selectedDates) {
            // Both lists are stored as given, with no copy made here.
            super("showDatePickerDialog", OneExecutionStateStrategy.class);
            this.availableDates = availableDates;
            this.selectedDates = selectedDates;
        }
    }

    public final class ShowErrorFullscreenCommand extends ViewCommand {
        public final ErrorInfo error;
        public final Function0<Unit> onRetry;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showDialog(this.error, this.onRetry);
        }

        public ShowErrorFullscreenCommand(ErrorInfo error, Function0<Unit> onRetry) {
            // ReplaceSameTagStrategy comes from the app, not from Moxy, and receives the tag
            // showErrorFullscreen.
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.error = error;
            this.onRetry = onRetry;
        }
    }

    public final class ToggleNextButtonVisibilityCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showProgress(this.visible);
        }

        public ToggleNextButtonVisibilityCommand(boolean visible) {
            // Under AddToEndSingleStrategy a later command of this class removes an earlier one
            // before it is queued.
            super("toggleNextButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
    }

    public final class ShowProgressCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showLoading();
        }

        public ShowProgressCommand() {
            // The only state is the tag, so every ShowProgressCommand is the same to the strategy.
            super("showProgress", ReplaceSameTagStrategy.class);
        }
    }

    public final class ScrollToTopCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showEmptyState();
        }

        public ScrollToTopCommand() {
            // One-shot: applied to the views present, then removed.
            super("scrollToTop", OneExecutionStateStrategy.class);
        }
    }

    public final class ShowFreeAppointmentsCommand extends ViewCommand {
        public final List<DoctorItem> freeAppointments;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showShifts(this.freeAppointments);
        }

        public ShowFreeAppointmentsCommand(List<DoctorItem> freeAppointments) {
            // Queued with ReplaceSameTagStrategy under the tag showFreeAppointments.
            super("showFreeAppointments", ReplaceSameTagStrategy.class);
            this.freeAppointments = freeAppointments;
        }
    }

    public final class UpdateTimeSlotSelectionCommand extends ViewCommand {
        public final TimeSlotSelection selection;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).updateTimeSlot(this.selection);
        }

        public UpdateTimeSlotSelectionCommand(TimeSlotSelection selection) {
            // One-shot under the tag updateTimeSlotSelection.
            super("updateTimeSlotSelection", OneExecutionStateStrategy.class);
            this.selection = selection;
        }
    }

    public final class SetFilterTextClinicsCommand extends ViewCommand {
        public final String text;
        public final AppointmentsFragment.ButtonStyle filterType;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showTimeFilterText(this.text, this.filterType);
        }

        public SetFilterTextClinicsCommand(String text, AppointmentsFragment.ButtonStyle filterType) {
            // Text and style are kept as one command under AddToEndSingleStrategy.
            super("setFilterTextClinics", AddToEndSingleStrategy.class);
            this.text = text;
            this.filterType = filterType;
        }
    }

    public final class SetFilterTextDatesCommand extends ViewCommand {
        public final String text;
        public final AppointmentsFragment.ButtonStyle filterType;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).showFilterSummary(this.text, this.filterType);
        }

        public SetFilterTextDatesCommand(String text, AppointmentsFragment.ButtonStyle filterType) {
            // Same pattern as the other filter text commands, under the tag setFilterTextDates.
            super("setFilterTextDates", AddToEndSingleStrategy.class);
            this.text = text;
            this.filterType = filterType;
        }
    }

    public final class SetFilterTextDayPartCommand extends ViewCommand {
        public final UiDayPart dayPart;
        public final AppointmentsFragment.ButtonStyle filterType;

        @Override
        public final void apply(MvpView view) {
            ((AppointmentsView) view).updateDayPartFilter(this.dayPart, this.filterType);
        }

        public SetFilterTextDayPartCommand(UiDayPart dayPart, AppointmentsFragment.ButtonStyle filterType) {
            // Holds the day part itself; the view turns it into a label and a style.
            super("setFilterTextDayPart", AddToEndSingleStrategy.class);
            this.dayPart = dayPart;
            this.filterType = filterType;
        }
    }
}
