/*
 * Moxy view-state proxy for ZenviTraView. Each call wraps its arguments in a ViewCommand and
 * registers it with the command queue through beforeApply. It then calls every attached view and
 * finishes with afterApply. The strategy named in each command decides whether the queue keeps it,
 * to be replayed through apply when a view attaches later.
 */
package zenvitra;

import java.util.List;
import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import prescription.model.PrescriptionTime;

public final class ZenviTraViewState extends MvpViewState<ZenviTraView> implements ZenviTraView {

    public final class ShowTodayEventsCommand extends ViewCommand<ZenviTraView> {
        public final Map<PrescriptionTime, ? extends List<PrescriptionSchedule>> events;

        public ShowTodayEventsCommand(Map<PrescriptionTime, ? extends List<PrescriptionSchedule>> map) {
            // This strategy must match the one on ZenviTraView.showTodayEvents.
            super("showTodayEvents", ReplaceSameTagStrategy.class);
            // Only the reference to the map is kept, so a replay shows whatever that map holds at
            // that moment.
            this.events = map;
        }
        @Override
        public void apply(ZenviTraView view) {
            view.showTodayEvents(events);
        }
    }

    public final class HideLoadingCommand extends ViewCommand<ZenviTraView> {

        public HideLoadingCommand() {
            // Under OneExecutionStateStrategy the command is removed in afterApply, so once it has
            // reached the attached views it is not run again.
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(ZenviTraView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showTodayEvents(Map<PrescriptionTime, ? extends List<PrescriptionSchedule>> events) {
        ZenviTraViewState zenviTraViewState = this;
        ShowTodayEventsCommand todayEventsCommand = new ShowTodayEventsCommand(events);
        // The command is queued before the no-view check, so a call made while no view is attached
        // is still kept and can be delivered later.
        zenviTraViewState.viewCommands.beforeApply(todayEventsCommand);

        if (zenviTraViewState.hasNotView()) {
            // Returning here skips afterApply, so the command stays in the queue under its
            // strategy.
            return;
        }
        // Attached views are called directly. The command's apply is used only when the queue
        // replays commands.
        for (ZenviTraView view : zenviTraViewState.views) {
            view.showTodayEvents(events);
        }
        zenviTraViewState.viewCommands.afterApply(todayEventsCommand);
    }


    @Override
    public void hideLoading() {
        ZenviTraViewState zenviTraViewState = this;
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        zenviTraViewState.viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, the hide command stays queued and runs once a view attaches,
        // instead of being lost.
        if (zenviTraViewState.hasNotView()) {
            return;
        }
        for (ZenviTraView view : zenviTraViewState.views) {
            view.hideLoading();
        }
        zenviTraViewState.viewCommands.afterApply(hideLoadingCommand);
    }
}
