/*
 * Moxy view-state proxy for HomeView that wraps each call in a one-execution ViewCommand. Each
 * method lets the queue record the command, returns early while no view is attached so the command
 * waits for the next attach, forwards the call to all attached views, and then calls afterApply,
 * where the strategy drops the executed command so it is not repeated on reattach.
 */
package app.home2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class HomeViewState extends MvpViewState<HomeView> implements HomeView {

    public final class RequestPostNotificationPermissionCommand extends ViewCommand<HomeView> {
        public RequestPostNotificationPermissionCommand() {
            // The tag string differs from the method name, so any lookup by tag must use this
            // string.
            super("requestPostNotificationPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(HomeView obj) {
            obj.requestNotificationPermission();
        }
    }

    @Override
    public final void requestNotificationPermission() {
        RequestPostNotificationPermissionCommand requestPostNotificationPermissionCommand = new RequestPostNotificationPermissionCommand();
        this.viewCommands.beforeApply(requestPostNotificationPermissionCommand);
        if (hasNotView()) {
            return;
        }
        for (HomeView homeView : this.views) {
            homeView.requestNotificationPermission();
        }
        this.viewCommands.afterApply(requestPostNotificationPermissionCommand);
    }

    public final class ToggleSwipeRefreshProgressCommand extends ViewCommand<HomeView> {
        public final boolean visible;

        public ToggleSwipeRefreshProgressCommand(boolean visible) {
            super("toggleSwipeRefreshProgress", OneExecutionStateStrategy.class);
            // Stored so a view attaching later still receives the requested visibility.
            this.visible = visible;
        }

        @Override
        public final void apply(HomeView obj) {
            obj.toggleSwipeRefreshProgress(this.visible);
        }
    }

    @Override
    public final void toggleSwipeRefreshProgress(boolean z) {
        ToggleSwipeRefreshProgressCommand toggleSwipeRefreshProgressCommand = new ToggleSwipeRefreshProgressCommand(z);
        this.viewCommands.beforeApply(toggleSwipeRefreshProgressCommand);
        // Returning here leaves the command queued, so a view attaching later still gets the
        // toggle once.
        if (hasNotView()) {
            return;
        }
        for (HomeView homeView : this.views) {
            homeView.toggleSwipeRefreshProgress(z);
        }
        this.viewCommands.afterApply(toggleSwipeRefreshProgressCommand);
    }
}
