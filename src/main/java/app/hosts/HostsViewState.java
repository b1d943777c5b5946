/*
 * Moxy view state for HostsView. Each call is wrapped in a command object and passed through the
 * command queue's strategy. It is then forwarded to every attached view and kept for replay to
 * views that attach later. The current host uses add-to-end-single, the host pair uses
 * ReplaceSameTagStrategy with the tag showHosts, and the restart dialog runs once.
 */
package app.hosts;

import app.mvp.ReplaceSameTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.HostType;

public final class HostsViewState extends MvpViewState<HostsView> implements HostsView {
    @Override
    public final void toggleCurrentHost(HostType hostType) {
        ToggleCurrentHostCommand toggleCurrentHostCommand = new ToggleCurrentHostCommand(hostType);
        // beforeApply runs before the early return, so the command is queued even with no view
        // attached and is applied when one attaches.
        this.viewCommands.beforeApply(toggleCurrentHostCommand);
        if (hasNotView()) {
            return;
        }
        for (HostsView hostsView : this.views) {
            hostsView.toggleCurrentHost(hostType);
        }
        this.viewCommands.afterApply(toggleCurrentHostCommand);
    }

    /**
     * Holds the argument so the same call can be replayed on views attached later.
     */
    public final class ToggleCurrentHostCommand extends ViewCommand<HostsView> {
        public final HostType hostType;

        public ToggleCurrentHostCommand(HostType hostType) {
            super("toggleCurrentHost", AddToEndSingleStrategy.class);
            this.hostType = hostType;
        }

        @Override
        public final void apply(HostsView hostsView) {
            hostsView.toggleCurrentHost(this.hostType);
        }
    }

    @Override
    public final void showHosts(String first, String second) {
        ShowHostsCommand showHostsCommand = new ShowHostsCommand(first, second);
        this.viewCommands.beforeApply(showHostsCommand);
        if (hasNotView()) {
            return;
        }
        for (HostsView hostsView : this.views) {
            hostsView.showHosts(first, second);
        }
        this.viewCommands.afterApply(showHostsCommand);
    }

    public final class ShowHostsCommand extends ViewCommand<HostsView> {
        public final String first;
        public final String second;

        public ShowHostsCommand(String first, String second) {
            // The tag showHosts is the key ReplaceSameTagStrategy receives for this command.
            super("showHosts", ReplaceSameTagStrategy.class);
            this.first = first;
            this.second = second;
        }

        @Override
        public final void apply(HostsView hostsView) {
            hostsView.showHosts(this.first, this.second);
        }
    }

    @Override
    public final void showRestartRequiredDialog() {
        ShowRestartDialogCommand showRestartDialogCommand = new ShowRestartDialogCommand();
        this.viewCommands.beforeApply(showRestartDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (HostsView hostsView : this.views) {
            hostsView.showRestartRequiredDialog();
        }
        // afterApply lets OneExecutionStateStrategy drop the command once it has reached the
        // views; the early return above skips it, so with no view attached the dialog request
        // waits in the queue.
        this.viewCommands.afterApply(showRestartDialogCommand);
    }

    public final class ShowRestartDialogCommand extends ViewCommand<HostsView> {
        public ShowRestartDialogCommand() {
            super("showRestartRequiredDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(HostsView hostsView) {
            hostsView.showRestartRequiredDialog();
        }
    }
}
