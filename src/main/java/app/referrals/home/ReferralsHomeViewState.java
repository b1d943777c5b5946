/*
 * Moxy view state for ReferralsHomeMvpView. It records each call as a ViewCommand through
 * viewCommands.beforeApply, forwards the call to the attached views and then calls afterApply.
 * With no view attached it returns after beforeApply, so the queue keeps whatever the strategy
 * chose. It covers the inherited calls showLoading and hideLoading as well as the overlay progress
 * and the content.
 */
package app.referrals.home;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import referral.ui.UiReferral;

public final class ReferralsHomeViewState extends MvpViewState<ReferralsHomeMvpView> implements ReferralsHomeMvpView {

    /**
     * This command replays showLoading, filed under the tag showEmpty.
     */
    public final class ShowEmptyCommand extends ViewCommand<ReferralsHomeMvpView> {
        public ShowEmptyCommand() {
            super("showEmpty", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(ReferralsHomeMvpView referralsHomeMvpView) {
            referralsHomeMvpView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (hasNotView()) {
            return;
        }
        for (ReferralsHomeMvpView referralsHomeMvpView : this.views) {
            referralsHomeMvpView.showLoading();
        }
        this.viewCommands.afterApply(showEmptyCommand);
    }

    /**
     * This command replays hideLoading, filed under the tag showProgress, so showLoading and
     * hideLoading sit under two different tags.
     */
    public final class ShowProgressCommand extends ViewCommand<ReferralsHomeMvpView> {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(ReferralsHomeMvpView referralsHomeMvpView) {
            referralsHomeMvpView.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ReferralsHomeMvpView referralsHomeMvpView : this.views) {
            referralsHomeMvpView.hideLoading();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * OneExecutionStateStrategy drops this command in afterApply. An overlay toggle therefore runs
     * once on the views present and is kept for replay only while no view is attached.
     */
    public final class ToggleOverlayProgressCommand extends ViewCommand<ReferralsHomeMvpView> {
        public final boolean visible;

        public ToggleOverlayProgressCommand(boolean visible) {
            super("toggleOverlayProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ReferralsHomeMvpView referralsHomeMvpView) {
            referralsHomeMvpView.toggleOverlayProgress(this.visible);
        }
    }

    @Override
    public void toggleOverlayProgress(boolean visible) {
        ToggleOverlayProgressCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(visible);
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ReferralsHomeMvpView referralsHomeMvpView : this.views) {
            referralsHomeMvpView.toggleOverlayProgress(visible);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }

    /**
     * Keeps the list reference given to showContent rather than a copy, so a later replay shows
     * that same list object.
     */
    public final class ShowContentCommand extends ViewCommand<ReferralsHomeMvpView> {
        public final List<UiReferral> referrals;

        public ShowContentCommand(List<UiReferral> referrals) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.referrals = referrals;
        }

        @Override
        public void apply(ReferralsHomeMvpView referralsHomeMvpView) {
            referralsHomeMvpView.showContent(this.referrals);
        }
    }

    @Override
    public void showContent(List<UiReferral> referrals) {
        // A new command is built on every call, even when the list is unchanged.
        ShowContentCommand showContentCommand = new ShowContentCommand(referrals);
        this.viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }
        for (ReferralsHomeMvpView referralsHomeMvpView : this.views) {
            referralsHomeMvpView.showContent(referrals);
        }
        this.viewCommands.afterApply(showContentCommand);
    }
}
