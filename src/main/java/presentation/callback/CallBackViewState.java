/*
 * Moxy view-state proxy for CallBackView: the presenter calls it as if it were the view. Each call
 * is wrapped in a command object, handed to the command queue, then forwarded to every attached
 * view. The tag and strategy class of each command decide what the queue keeps, and a view that
 * attaches later receives the kept commands through each command's apply. When no view is
 * attached, a call only updates the queue.
 */
package presentation.callback;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.schedulefilter.model.UiDayPart;

import appointments.UiServiceType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallBackViewState extends MvpViewState<CallBackView> implements CallBackView {

    /**
     * Stores the schedule data so that showContent can be replayed on a view that attaches later.
     */
    public final class ShowContentCommand extends ViewCommand<CallBackView> {
        public final ScheduleWorkTimeData data;

        public ShowContentCommand(ScheduleWorkTimeData data) {
            // The tag passed here is the key the strategy groups commands by. The strategy class
            // matches the annotation on CallBackView, so live and replayed calls are queued the
            // same way.
            super("showContent", ReplaceSameTagStrategy.class);
            this.data = data;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showContent(this.data);
        }
    }

    public final class ShowCurrentDayPartCommand extends ViewCommand<CallBackView> {
        public final UiDayPart currentDay;

        public ShowCurrentDayPartCommand(UiDayPart uiDayPart) {
            // With AddToEndSingleStrategy, an earlier queued command of this kind is dropped and
            // the new one is appended, so replay shows only the latest day part.
            super("showCurrentDayPart", AddToEndSingleStrategy.class);
            this.currentDay = uiDayPart;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showCurrentDayPart(this.currentDay);
        }
    }

    public final class ShowDayPartSelectDialogCommand extends ViewCommand<CallBackView> {
        public final List<UiDayPart> days;

        public ShowDayPartSelectDialogCommand(List<UiDayPart> list) {
            // A one-execution command stays queued while no view is attached and is removed once
            // it has been applied, so it is delivered at most once.
            super("showDayPartSelectDialog", OneExecutionStateStrategy.class);
            this.days = list;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showDayPartSelectDialog(this.days);
        }
    }

    public final class ShowErrorFullscreenCommand extends ViewCommand<CallBackView> {
        /**
         * The retry callback is stored with the error, so a replayed error screen keeps its retry
         * action.
         */
        public final Function0<Unit> callback;
        public final ErrorInfo error;

        public ShowErrorFullscreenCommand(ErrorInfo errorInfo, Function0<Unit> aVar) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.callback = aVar;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showErrorFullscreen(this.error, this.callback);
        }
    }

    public final class ShowFullscreenProgressCommand extends ViewCommand<CallBackView> {
        /**
         * Carries no payload, because replaying only needs the call itself.
         */
        public ShowFullscreenProgressCommand() {
            super("showFullscreenProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showFullscreenProgress();
        }
    }

    public final class ShowServicesCommand extends ViewCommand<CallBackView> {
        public final List<UiServiceType> services;

        public ShowServicesCommand(List<UiServiceType> list) {
            super("showServices", AddToEndSingleStrategy.class);
            this.services = list;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showServices(this.services);
        }
    }

    public final class ShowSuccessCommand extends ViewCommand<CallBackView> {
        public ShowSuccessCommand() {
            super("showSuccess", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.showSuccess();
        }
    }

    public final class ToggleOverlayProgressCommand extends ViewCommand<CallBackView> {
        /**
         * The flag is captured per call, and only the newest toggle command is kept, so replay
         * restores the last shown or hidden state.
         */
        public final boolean visible;

        public ToggleOverlayProgressCommand(boolean z2) {
            super("toggleOverlayProgress", AddToEndSingleStrategy.class);
            this.visible = z2;
        }

        @Override
        public final void apply(CallBackView callBackView) {
            callBackView.toggleOverlayProgress(this.visible);
        }
    }

    @Override
    public final void showContent(ScheduleWorkTimeData scheduleData) {
        ShowContentCommand showContentCommand = new ShowContentCommand(scheduleData);
        // beforeApply runs before the attached-view check so the command is recorded even with no
        // view. afterApply is reached only after views were updated, which lets a strategy drop a
        // command once it has been delivered.
        this.viewCommands.beforeApply(showContentCommand);
        // With no attached view, the method returns here and the command waits in the queue until
        // a view attaches.
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showContent(scheduleData);
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    @Override
    public final void showCurrentDayPart(UiDayPart currentDay) {
        ShowCurrentDayPartCommand showCurrentDayPartCommand = new ShowCurrentDayPartCommand(currentDay);
        this.viewCommands.beforeApply(showCurrentDayPartCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showCurrentDayPart(currentDay);
        }
        this.viewCommands.afterApply(showCurrentDayPartCommand);
    }

    @Override
    public final void showDayPartSelectDialog(List<UiDayPart> days) {
        ShowDayPartSelectDialogCommand showDayPartSelectDialogCommand = new ShowDayPartSelectDialogCommand(days);
        this.viewCommands.beforeApply(showDayPartSelectDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showDayPartSelectDialog(days);
        }
        // For this one-execution command, afterApply takes it out of the queue, so the dialog is
        // not shown again when a view is recreated.
        this.viewCommands.afterApply(showDayPartSelectDialogCommand);
    }

    @Override
    public final void showErrorFullscreen(ErrorInfo error, Function0<Unit> aVar) {
        ShowErrorFullscreenCommand showErrorFullscreenCommand = new ShowErrorFullscreenCommand(error, aVar);
        this.viewCommands.beforeApply(showErrorFullscreenCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            // The same callback instance goes to every attached view and is also kept in the
            // command for replay.
            callBackView.showErrorFullscreen(error, aVar);
        }
        this.viewCommands.afterApply(showErrorFullscreenCommand);
    }

    @Override
    public final void showFullscreenProgress() {
        ShowFullscreenProgressCommand showFullscreenProgressCommand = new ShowFullscreenProgressCommand();
        this.viewCommands.beforeApply(showFullscreenProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showFullscreenProgress();
        }
        this.viewCommands.afterApply(showFullscreenProgressCommand);
    }

    @Override
    public final void showServices(List<UiServiceType> services) {
        ShowServicesCommand showServicesCommand = new ShowServicesCommand(services);
        this.viewCommands.beforeApply(showServicesCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showServices(services);
        }
        this.viewCommands.afterApply(showServicesCommand);
    }

    @Override
    public final void showSuccess() {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        this.viewCommands.beforeApply(showSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            callBackView.showSuccess();
        }
        this.viewCommands.afterApply(showSuccessCommand);
    }

    @Override
    public final void toggleOverlayProgress(boolean z2) {
        ToggleOverlayProgressCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(z2);
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (CallBackView callBackView : this.views) {
            // Each view receives the raw flag, and the queued command keeps the same value for
            // views that attach later.
            callBackView.toggleOverlayProgress(z2);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }
}
