/*
 * Moxy view state for RequestsView. Each view call is wrapped in a command, passed to the command
 * queue, forwarded to every attached view, and then reported back to the queue. The queue uses
 * each command's strategy to decide what a view attached later receives. Content visibility
 * commands are handled by ReplaceSameTagStrategy under their tag. The refresh progress and month
 * dialog commands use Moxy's one-execution strategy, so they run once and are then dropped.
 */
package app.requests;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import request.RequestListItem;

public final class RequestsViewState extends MvpViewState<RequestsView> implements RequestsView {

    /**
     * Replays hideRefreshProgress. As a one-execution command, it is removed once delivered.
     */
    public final class HideRefreshProgressCommand extends ViewCommand<RequestsView> {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(RequestsView requestsView) {
            requestsView.hideRefreshProgress();
        }
    }

    /**
     * Carries the item list and both flags so a view attached later can be given the same content.
     */
    public final class SetContentVisibilityCommand extends ViewCommand<RequestsView> {
        public final List<RequestListItem> items;
        public final boolean refreshing;
        public final boolean visible;

        public SetContentVisibilityCommand(List<RequestListItem> list, boolean z, boolean z2) {
            // Uses the same tag as the annotation on RequestsView.setContentVisibility.
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = list;
            this.visible = z;
            this.refreshing = z2;
        }

        @Override
        public final void apply(RequestsView requestsView) {
            requestsView.setContentVisibility(this.items, this.visible, this.refreshing);
        }
    }

    public final class ShowMonthSelectorDialogCommand extends ViewCommand<RequestsView> {
        public final Set<String> selectedMonths;
        public final List<String> months;

        public ShowMonthSelectorDialogCommand(List<String> list, Set<String> set) {
            // Holds the month list and selection by reference, as passed in.
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = list;
            this.selectedMonths = set;
        }

        @Override
        public final void apply(RequestsView requestsView) {
            requestsView.showMonthSelectorDialog(this.months, this.selectedMonths);
        }
    }

    public final class ShowRefreshProgressCommand extends ViewCommand<RequestsView> {
        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(RequestsView requestsView) {
            requestsView.showRefreshProgress();
        }
    }

    @Override
    public final void hideRefreshProgress() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        // beforeApply runs before the view check, so a call made with no view attached is still
        // queued for the next view that attaches.
        this.viewCommands.beforeApply(hideRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (RequestsView requestsView : this.views) {
            requestsView.hideRefreshProgress();
        }
        // Skipped when no view is attached, so a one-execution command stays queued until a view
        // has received it.
        this.viewCommands.afterApply(hideRefreshProgressCommand);
    }

    @Override
    public final void setContentVisibility(List<RequestListItem> list, boolean z, boolean z2) {
        // Same queue-then-forward order as the other methods, with the item list and both flags
        // captured for replay.
        SetContentVisibilityCommand setContentVisibilityCommand = new SetContentVisibilityCommand(list, z, z2);
        this.viewCommands.beforeApply(setContentVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (RequestsView requestsView : this.views) {
            requestsView.setContentVisibility(list, z, z2);
        }
        this.viewCommands.afterApply(setContentVisibilityCommand);
    }

    @Override
    public final void showRefreshProgress() {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (RequestsView requestsView : this.views) {
            requestsView.showRefreshProgress();
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public final void showMonthSelectorDialog(List<String> list, Set<String> set) {
        // With no view attached, the dialog is queued and shown once when a view attaches, then
        // removed.
        ShowMonthSelectorDialogCommand showMonthSelectorDialogCommand = new ShowMonthSelectorDialogCommand(list, set);
        this.viewCommands.beforeApply(showMonthSelectorDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (RequestsView requestsView : this.views) {
            requestsView.showMonthSelectorDialog(list, set);
        }
        this.viewCommands.afterApply(showMonthSelectorDialogCommand);
    }
}
