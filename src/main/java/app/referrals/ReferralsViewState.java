/*
 * Moxy view state for the referrals screen: each ReferralsView call is wrapped in a matching
 * command, offered to the command queue, sent directly to every attached view, then reported back
 * to the queue. The queue keeps or drops commands according to the strategy class each command
 * names, and replays kept ones through apply to views that attach later. The progress toggles use
 * the one-execution strategy, while the other commands name ReplaceSameTagStrategy, which works
 * with the tag string passed beside it.
 */
package app.referrals;

import app.mvp.ReplaceSameTagStrategy;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import referral.ui.UiReferral;

public final class ReferralsViewState extends MvpViewState<ReferralsView> implements ReferralsView {
    @Override
    public final void showNeedServiceContract() {
        final ShowNeedServiceContractCommand value = new ShowNeedServiceContractCommand();
        // beforeApply comes first so the command is queued even when nothing is attached;
        // afterApply is reached only after the attached views have received the call.
        this.viewCommands.beforeApply(value);
        // With no view attached the method returns here, and the queued command is delivered later
        // through apply when a view attaches.
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            // Attached views are called directly; the command's apply is used only for replay.
            iterator.next().showNeedServiceContract();
        }
        this.viewCommands.afterApply(value);
    }

    @Override
    public final void showEmpty() {
        final ShowEmptyCommand value = new ShowEmptyCommand();
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEmpty();
        }
        this.viewCommands.afterApply(value);
    }

    @Override
    public final void hideLoading() {
        // The command's tag is hideProgress rather than the method name, and on replay it calls
        // hideLoading.
        final HideProgressCommand value = new HideProgressCommand();
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideLoading();
        }
        this.viewCommands.afterApply(value);
    }

    @Override
    public final void toggleOverlayProgress(boolean show) {
        // The command's own strategy decides retention, here one-execution, matching the
        // @OneExecution mark on the view method rather than the interface default.
        final ToggleOverlayProgressCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(show);
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().toggleOverlayProgress(show);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }

    @Override
    public final void showContent(List<UiReferral> list) {
        // The command keeps the list reference it is given, so a replay passes that same list
        // object.
        final ShowContentCommand showContentCommand = new ShowContentCommand(list);
        this.viewCommands.beforeApply(showContentCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showContent(list);
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    @Override
    public final void toggleSwipeToRefreshProgress(boolean show) {
        // Also one-execution, so a swipe-refresh spinner state is not re-applied on every later
        // re-attach.
        final ToggleSwipeToRefreshCommand toggleSwipeToRefreshCommand = new ToggleSwipeToRefreshCommand(show);
        this.viewCommands.beforeApply(toggleSwipeToRefreshCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().toggleSwipeToRefreshProgress(show);
        }
        this.viewCommands.afterApply(toggleSwipeToRefreshCommand);
    }

    @Override
    public final void showLoading() {
        final ShowLoadingCommand value = new ShowLoadingCommand();
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<ReferralsView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoading();
        }
        this.viewCommands.afterApply(value);
    }

    /**
     * Stores the flag so that replay to a late-attaching view repeats the same show or hide.
     */
    public final class ToggleOverlayProgressCommand extends ViewCommand<ReferralsView> {

        public final boolean show;

        public ToggleOverlayProgressCommand(final boolean show) {
            super("toggleOverlayProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.toggleOverlayProgress(show);
        }
    }

    public final class ToggleSwipeToRefreshCommand extends ViewCommand<ReferralsView> {

        public final boolean show;

        public ToggleSwipeToRefreshCommand(final boolean show) {
            super("toggleSwipeToRefreshProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.toggleSwipeToRefreshProgress(show);
        }
    }

    /**
     * Tagged showContent for ReplaceSameTagStrategy; apply passes the stored list on unchanged.
     */
    public final class ShowContentCommand extends ViewCommand<ReferralsView> {

        public final List<UiReferral> items;

        public ShowContentCommand(final List<UiReferral> items) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.items = items;
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.showContent(items);
        }
    }

    /**
     * Like the other no-argument commands, it carries only its tag and strategy.
     */
    public final class ShowLoadingCommand extends ViewCommand<ReferralsView> {

        public ShowLoadingCommand() {
            super("showLoading", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.showLoading();
        }
    }

    public final class ShowNeedServiceContractCommand extends ViewCommand<ReferralsView> {

        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.showNeedServiceContract();
        }
    }

    public final class ShowEmptyCommand extends ViewCommand<ReferralsView> {

        public ShowEmptyCommand() {
            super("showEmpty", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Replays hideLoading, which ReferralsView inherits from its parent view contracts.
     */
    public final class HideProgressCommand extends ViewCommand<ReferralsView> {

        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ReferralsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
