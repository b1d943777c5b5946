/*
 * Moxy view state that sits between the schedule filter presenter and its views. Each
 * SchedulingView call is wrapped in a ViewCommand, passed to viewCommands.beforeApply, forwarded
 * to the attached views and then passed to afterApply. With no view attached, the method returns
 * after beforeApply, so the command waits in the queue and its apply replays it on a view that
 * attaches later. Each command's strategy decides what is kept: AddToEndSingleStrategy keeps the
 * newest command of its class, OneExecutionStateStrategy drops a command once delivered, and the
 * others use ReplaceSameTagStrategy under their own tag.
 */
package schedule.view;

import java.time.LocalDate;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.entry.params.EntryRequestParams;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.schedulefilter.model.ScheduleFilterState;
import app.schedulefilter.model.UiDayPart;
import app.schedulefilter.model.UiFilterResult;
import app.mvp.ReplaceSameTagStrategy;
import referral.ui.UiReferral;
import appointments.UiServiceType;

import ru.fenrania.jaldenia.domain.models.AvailableDate;

public final class ScheduleFilterViewState extends MvpViewState<SchedulingView> implements SchedulingView {

    @Override
    public final void showDoctorList(List<UiReferral> list) {
        // Command and tag names differ from the method: showDoctorList is recorded under
        // "showChooseDirection" and delivered once.
        ScheduleFilterViewState.ShowChooseDirectionCommand directionCommand = this.new ShowChooseDirectionCommand(list);
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        this.viewCommands.beforeApply(directionCommand);
        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // receives it.
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            // Attached views get the call directly; the command's apply is used only when the
            // queue is replayed.
            schedulingView.showDoctorList(list);
        }

        // afterApply follows delivery; for one-shot commands it removes them, so a view that
        // reattaches later does not see them again.
        this.viewCommands.afterApply(directionCommand);
    }

    @Override
    public final void showSlotDetails(UiFilterResult uiFilterResult) {
        // showSlotDetails is stored as UpdateActionButtonCommand; only the newest result is kept
        // and restored on reattach.
        ScheduleFilterViewState.UpdateActionButtonCommand actionButtonCommand = this.new UpdateActionButtonCommand(uiFilterResult);
        this.viewCommands.beforeApply(actionButtonCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showSlotDetails(uiFilterResult);
        }

        this.viewCommands.afterApply(actionButtonCommand);
    }

    @Override
    public final void showMessage(String string) {
        // showMessage is stored as SetSubTitleCommand under the "setSubTitle" tag, and only the
        // newest text is kept.
        ScheduleFilterViewState.SetSubTitleCommand subTitleCommand = this.new SetSubTitleCommand(string);
        this.viewCommands.beforeApply(subTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showMessage(string);
        }

        this.viewCommands.afterApply(subTitleCommand);
    }

    @Override
    public final void showClinics(List<UiServiceType> list, String string) {
        // The list and its subtitle are captured together, so a replayed command shows both; it is
        // delivered once.
        ScheduleFilterViewState.ShowChooseServiceCommand serviceCommand = this.new ShowChooseServiceCommand(list, string);
        this.viewCommands.beforeApply(serviceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showClinics(list, string);
        }

        this.viewCommands.afterApply(serviceCommand);
    }

    @Override
    public final void showAvailableDates(List<AvailableDate> availableDateList, boolean z) {
        // Both arguments are captured; the date picker update is one-shot, so a view that attaches
        // late gets it once and then it is dropped.
        ScheduleFilterViewState.UpdateDatePickerCommand datePickerCommand = this.new UpdateDatePickerCommand(availableDateList, z);
        this.viewCommands.beforeApply(datePickerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showAvailableDates(availableDateList, z);
        }

        this.viewCommands.afterApply(datePickerCommand);
    }

    @Override
    public final void showBookingProgress() {
        // The progress command carries no data; its "showFullscreenProgress" tag is what the
        // strategy works with.
        ScheduleFilterViewState.ShowFullscreenProgressCommand fullscreenProgressCommand = this.new ShowFullscreenProgressCommand();
        this.viewCommands.beforeApply(fullscreenProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showBookingProgress();
        }

        this.viewCommands.afterApply(fullscreenProgressCommand);
    }

    @Override
    public final void showBookingResult(ScheduleFilterState scheduleFilterState) {
        // showBookingResult is recorded under "showContent" and holds the state reference as
        // passed.
        ScheduleFilterViewState.ShowContentCommand showContentCommand = this.new ShowContentCommand(scheduleFilterState);
        this.viewCommands.beforeApply(showContentCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showBookingResult(scheduleFilterState);
        }

        this.viewCommands.afterApply(showContentCommand);
    }

    @Override
    public final void showErrorWithRetry(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The retry callback is stored with the error, so a view that attaches later gets the same
        // callback.
        ScheduleFilterViewState.ShowErrorFullscreenCommand errorFullscreenCommand = this.new ShowErrorFullscreenCommand(errorInfo, function0);
        this.viewCommands.beforeApply(errorFullscreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showErrorWithRetry(errorInfo, function0);
        }

        this.viewCommands.afterApply(errorFullscreenCommand);
    }

    @Override
    public final void showCalendar(List<AvailableDate> availableDateList, List<LocalDate> localDateList) {
        // showCalendar is recorded as the one-shot "showDatePickerDialog"; an undelivered dialog
        // opens on the next view that attaches and is then dropped.
        ScheduleFilterViewState.ShowDatePickerDialogCommand datePickerDialogCommand = this.new ShowDatePickerDialogCommand(availableDateList, localDateList);
        this.viewCommands.beforeApply(datePickerDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showCalendar(availableDateList, localDateList);
        }

        this.viewCommands.afterApply(datePickerDialogCommand);
    }

    @Override
    public final void setRefreshing(boolean bl) {
        // setRefreshing is recorded under "setUserCardEnabled", and on replay the flag goes back
        // to the view through setRefreshing.
        SetUserCardEnabledCommand userCardEnabledCommand = this.new SetUserCardEnabledCommand(bl);
        this.viewCommands.beforeApply(userCardEnabledCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.setRefreshing(bl);
        }

        this.viewCommands.afterApply(userCardEnabledCommand);
    }

    @Override
    public final void setTitle(String string) {
        // Only the latest title is kept, so a reattached view shows the last one set.
        SetTitleCommand titleCommand = this.new SetTitleCommand(string);
        this.viewCommands.beforeApply(titleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.setTitle(string);
        }

        this.viewCommands.afterApply(titleCommand);
    }

    @Override
    public final void showDialog(EntryRequestParams entryRequestParams) {
        // The entry request dialog is one-shot, so it is not shown again once delivered.
        ScheduleFilterViewState.ShowEntryRequestDialogCommand entryRequestDialogCommand = this.new ShowEntryRequestDialogCommand(entryRequestParams);
        this.viewCommands.beforeApply(entryRequestDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showDialog(entryRequestParams);
        }

        this.viewCommands.afterApply(entryRequestDialogCommand);
    }

    @Override
    public final void showSpecialists(List<UiDayPart> list) {
        // showSpecialists carries day parts and is recorded as the one-shot "showChooseDayPart".
        ScheduleFilterViewState.ShowChooseDayPartCommand chooseDayPartCommand = this.new ShowChooseDayPartCommand(list);
        this.viewCommands.beforeApply(chooseDayPartCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SchedulingView schedulingView : this.views) {
            schedulingView.showSpecialists(list);
        }

        this.viewCommands.afterApply(chooseDayPartCommand);
    }

    /**
     * Commands are inner classes created with this.new; each passes its tag and strategy class to
     * ViewCommand, and its apply calls the matching SchedulingView method with the stored values.
     */
    public final class SetTitleCommand extends ViewCommand {

        public final String title;

        public SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).setTitle(this.title);
        }
    }

    /**
     * Its apply calls showMessage, so the "setSubTitle" tag and the method name refer to the same
     * call.
     */
    public final class SetSubTitleCommand extends ViewCommand {

        public final String subTitle;

        public SetSubTitleCommand(String subTitle) {
            super("setSubTitle", AddToEndSingleStrategy.class);
            this.subTitle = subTitle;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showMessage(this.subTitle);
        }
    }

    /**
     * The enabled field is what setRefreshing receives on replay.
     */
    public final class SetUserCardEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public SetUserCardEnabledCommand(boolean enabled) {
            super("setUserCardEnabled", ReplaceSameTagStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).setRefreshing(this.enabled);
        }
    }

    public final class ShowContentCommand extends ViewCommand {

        public final ScheduleFilterState content;

        public ShowContentCommand(ScheduleFilterState content) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.content = content;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showBookingResult(this.content);
        }
    }

    public final class ShowFullscreenProgressCommand extends ViewCommand {

        public ShowFullscreenProgressCommand() {
            super("showFullscreenProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showBookingProgress();
        }
    }

    /**
     * Replay needs both fields, because apply passes the error and the retry callback on
     * unchanged.
     */
    public final class ShowErrorFullscreenCommand extends ViewCommand {

        public final ErrorInfo error;

        public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;

        public ShowErrorFullscreenCommand(ErrorInfo error, kotlin.jvm.functions.Function0<kotlin.Unit> onRetry) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.error = error;
            this.onRetry = onRetry;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showErrorWithRetry(this.error, this.onRetry);
        }
    }

    public final class ShowChooseServiceCommand extends ViewCommand {

        public final List<UiServiceType> services;

        public final String subTitle;

        public ShowChooseServiceCommand(List<UiServiceType> services, String subTitle) {
            super("showChooseService", OneExecutionStateStrategy.class);
            this.services = services;
            this.subTitle = subTitle;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showClinics(this.services, this.subTitle);
        }
    }

    public final class ShowChooseDirectionCommand extends ViewCommand {

        public final List<UiReferral> directions;

        public ShowChooseDirectionCommand(List<UiReferral> directions) {
            super("showChooseDirection", OneExecutionStateStrategy.class);
            this.directions = directions;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showDoctorList(this.directions);
        }
    }

    /**
     * When the date picker action opens the dialog, selectedDates receives the presenter's
     * state.dates.
     */
    public final class ShowDatePickerDialogCommand extends ViewCommand {

        public final List<AvailableDate> availableDates;

        public final List<LocalDate> selectedDates;

        public ShowDatePickerDialogCommand(List<AvailableDate> availableDates, List<LocalDate> selectedDates) {
            super("showDatePickerDialog", OneExecutionStateStrategy.class);
            this.availableDates = availableDates;
            this.selectedDates = selectedDates;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showCalendar(this.availableDates, this.selectedDates);
        }
    }

    /**
     * clearSelection is false when the reset action resends the cached dates.
     */
    public final class UpdateDatePickerCommand extends ViewCommand {

        public final List<AvailableDate> availableDates;

        public final boolean clearSelection;

        public UpdateDatePickerCommand(List<AvailableDate> availableDates, boolean clearSelection) {
            super("updateDatePicker", OneExecutionStateStrategy.class);
            this.availableDates = availableDates;
            this.clearSelection = clearSelection;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showAvailableDates(this.availableDates, this.clearSelection);
        }
    }

    /**
     * apply routes the day parts to showSpecialists.
     */
    public final class ShowChooseDayPartCommand extends ViewCommand {

        public final List<UiDayPart> dayParts;

        public ShowChooseDayPartCommand(List<UiDayPart> dayParts) {
            super("showChooseDayPart", OneExecutionStateStrategy.class);
            this.dayParts = dayParts;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showSpecialists(this.dayParts);
        }
    }

    public final class ShowEntryRequestDialogCommand extends ViewCommand {

        public final EntryRequestParams dialog;

        public ShowEntryRequestDialogCommand(EntryRequestParams dialog) {
            super("showEntryRequestDialog", OneExecutionStateStrategy.class);
            this.dialog = dialog;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showDialog(this.dialog);
        }
    }

    /**
     * Repeated updates do not pile up: only the latest UiFilterResult is replayed.
     */
    public final class UpdateActionButtonCommand extends ViewCommand {

        public final UiFilterResult state;

        public UpdateActionButtonCommand(UiFilterResult state) {
            super("updateActionButton", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MvpView view) {
            ((SchedulingView) view).showSlotDetails(this.state);
        }
    }
}
