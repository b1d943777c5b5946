/*
 * Moxy view state for the prescription detail screen: each PrescriptionDetailView call is wrapped
 * in a ViewCommand, registered in viewCommands and forwarded to every attached view. The commands
 * keep their arguments, so the queue can replay them through apply when a view attaches later.
 * Every method follows the same order: beforeApply, return early if no view is attached, call each
 * view, then afterApply. The tag and strategy class given to each command decide what the queue
 * keeps.
 */
package app.prescription.ui;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Date;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import prescription.model.UiPrescription;

public final class PrescriptionDetailViewState extends MvpViewState<PrescriptionDetailView> implements PrescriptionDetailView {
    @Override
    public final void showPrescriptionStartDatePicker(Date startDate, Date endDate) {
        // If no view is attached, this command stays queued; under OneExecutionStateStrategy it is
        // dropped once it has been applied.
        ShowStartDatePickerCommand command = new ShowStartDatePickerCommand(startDate, endDate);
        // beforeApply must run before the hasNotView check; otherwise a call made while the screen
        // is detached would be lost instead of replayed when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.showPrescriptionStartDatePicker(startDate, endDate);
        }
        // afterApply runs only after the views received the call, and the early return skips it,
        // so a command issued with no view attached stays in the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress() {
        // ShowProgressCommand and HideProgressCommand share the progressVisibility tag, the only
        // two commands here that share a tag.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showContent(UiPrescription prescription, List<UiSchedule> schedules) {
        // The prescription and the schedule list are stored by reference in the command, so a
        // replay passes the same list object the presenter handed in.
        ContentVisibilityCommand command = new ContentVisibilityCommand(prescription, schedules);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.showContent(prescription, schedules);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showScheduleTimePicker(long scheduleId, int hour, int minute) {
        // Schedule id, hour and minute are stored together, so a replayed picker opens for the
        // same schedule item at the same initial time.
        ShowTimePickerCommand command = new ShowTimePickerCommand(scheduleId, hour, minute);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.showScheduleTimePicker(scheduleId, hour, minute);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showStateError(ErrorInfo error, kotlin.jvm.functions.Function0<kotlin.Unit> onRetry) {
        // The retry callback is stored with the error, so a view that attaches after the failure
        // still receives a working retry action.
        SetStateErrorCommand command = new SetStateErrorCommand(error, onRetry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PrescriptionDetailView view : views) {
            view.showStateError(error, onRetry);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replayable content command; its contentVisibility tag matches the tag on showContent in the
     * view interface.
     */
    public final class ContentVisibilityCommand extends ViewCommand {
        public final UiPrescription prescription;
        public final List<UiSchedule> schedules;

        public ContentVisibilityCommand(UiPrescription prescription, List<UiSchedule> schedules) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.prescription = prescription;
            this.schedules = schedules;
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).showContent(prescription, schedules);
        }
    }

    /**
     * Error command tagged setStateError; on replay it passes both the stored error and its
     * onRetry callback to the view.
     */
    public final class SetStateErrorCommand extends ViewCommand {
        public final ErrorInfo error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;

        public SetStateErrorCommand(ErrorInfo error, kotlin.jvm.functions.Function0<kotlin.Unit> onRetry) {
            super("setStateError", ReplaceSameTagStrategy.class);
            this.error = error;
            this.onRetry = onRetry;
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).showStateError(error, onRetry);
        }
    }

    /**
     * Start-date picker command tagged with the method name; OneExecutionStateStrategy keeps it
     * from being replayed after it has run.
     */
    public final class ShowStartDatePickerCommand extends ViewCommand {
        public final Date startDate;
        public final Date endDate;

        public ShowStartDatePickerCommand(Date startDate, Date endDate) {
            // endDate may be null, as the prescription screen's click handler passes when no
            // course length is known; it is stored and replayed unchanged.
            super("showPrescriptionStartDatePicker", OneExecutionStateStrategy.class);
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).showPrescriptionStartDatePicker(startDate, endDate);
        }
    }

    /**
     * One-shot time picker command carrying the schedule id plus the initial hour and minute.
     */
    public final class ShowTimePickerCommand extends ViewCommand {
        public final long scheduleId;
        public final int hour;
        public final int minute;

        public ShowTimePickerCommand(long scheduleId, int hour, int minute) {
            super("showScheduleTimePicker", OneExecutionStateStrategy.class);
            this.scheduleId = scheduleId;
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).showScheduleTimePicker(scheduleId, hour, minute);
        }
    }

    /**
     * Replays showProgress on a single view; the cast in apply assumes the queue holds only
     * PrescriptionDetailView instances.
     */
    public final class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).showProgress();
        }
    }

    /**
     * Replays hideProgress on a single view, with the same tag as ShowProgressCommand.
     */
    public final class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PrescriptionDetailView) view).hideProgress();
        }
    }
}
