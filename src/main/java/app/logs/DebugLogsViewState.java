/*
 * Moxy's proxy between the presenter and its views. Each call becomes a command that is queued
 * first and then delivered to every attached view, so a view that attaches later gets the list
 * from the queue.
 */
package app.logs;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for DebugLogsView: the latest list is kept and replayed to a view that attaches
 * later.
 */
public final class DebugLogsViewState extends MvpViewState<DebugLogsView> implements DebugLogsView {
    @Override
    public final void showLogs(List<String> logs) {
        ShowLogsCommand showLogsCommand = new ShowLogsCommand(logs);
        // Queueing comes before the view check, so the list is remembered even when no view is
        // attached.
        this.viewCommands.beforeApply(showLogsCommand);
        // With no view attached the method returns early, skipping the afterApply step below.
        if (hasNotView()) {
            return;
        }
        for (DebugLogsView view : this.views) {
            view.showLogs(logs);
        }
        // afterApply runs only after every attached view has been given the list.
        this.viewCommands.afterApply(showLogsCommand);
    }

    public final class ShowLogsCommand extends ViewCommand<DebugLogsView> {
        public final List<String> logs;

        public ShowLogsCommand(List<String> logs) {
            super("showLogs", AddToEndSingleStrategy.class);
            this.logs = logs;
        }

        @Override
        public final void apply(DebugLogsView view) {
            // Replay uses the list captured when the command was made.
            view.showLogs(this.logs);
        }
    }
}
