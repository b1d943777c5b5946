/*
 * Moxy view state for the privilege card screen: each VelviRelView call is wrapped in a
 * ViewCommand, recorded in the command queue under its strategy, and then applied to every
 * attached view. When no view is attached, the call returns right after recording, so the command
 * waits in the queue and is replayed to the next view that attaches. The nested command classes
 * hold the call's arguments and replay them through apply.
 */
package app.privilege.card;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;

public final class VelviRelViewState extends MvpViewState<VelviRelView> implements VelviRelView {

    /**
     * Keyed as "bindData" with AddToEndSingleStrategy, so the queue keeps only the latest bound
     * profile for replay.
     */
    public final class BindDataCommand extends ViewCommand<VelviRelView> {
        public final PrivilegeProfileData data;

        public BindDataCommand(PrivilegeProfileData privilegeProfileData) {
            super("bindData", AddToEndSingleStrategy.class);
            this.data = privilegeProfileData;
        }

        @Override
        public void apply(VelviRelView velviRelView) {
            velviRelView.bindData(this.data);
        }
    }

    /**
     * Replays hideLoading, queued under the "hideProgress" tag with ReplaceSameTagStrategy.
     */
    public final class HideProgressCommand extends ViewCommand<VelviRelView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(VelviRelView velviRelView) {
            velviRelView.hideLoading();
        }
    }

    /**
     * Replays showLoading, queued under the "showNeedServiceContract" tag with
     * ReplaceSameTagStrategy.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand<VelviRelView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(VelviRelView velviRelView) {
            velviRelView.showLoading();
        }
    }

    /**
     * One-shot command: the dialog data is replayed to a view at most once and then dropped from
     * the queue.
     */
    public final class ShowOfferedCardCommand extends ViewCommand<VelviRelView> {
        public final VelviRelData data;

        public ShowOfferedCardCommand(VelviRelData velviRelData) {
            super("showOfferedCardDialog", OneExecutionStateStrategy.class);
            this.data = velviRelData;
        }

        @Override
        public void apply(VelviRelView velviRelView) {
            velviRelView.showOfferedCardDialog(this.data);
        }
    }

    /**
     * Also one-shot, so a spinner toggle issued while no view is attached is shown once on
     * reattach and not on later ones.
     */
    public final class ToggleSwipeRefreshCommand extends ViewCommand<VelviRelView> {
        public final boolean visible;

        public ToggleSwipeRefreshCommand(boolean z) {
            super("toggleSwipeToRefreshProgress", OneExecutionStateStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(VelviRelView velviRelView) {
            velviRelView.toggleSwipeToRefreshProgress(this.visible);
        }
    }

    @Override
    public void showLoading() {
        ShowNeedServiceContractCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        // beforeApply runs first so the command is queued even when no view is attached.
        viewCommands.beforeApply(showNeedServiceContractCommand);
        // Returning early skips afterApply and leaves the command queued for the next attached
        // view.
        if (hasNotView()) {
            return;
        }
        // views holds every attached view, so each one receives the call directly rather than
        // through the command.
        for (VelviRelView v : views) {
            v.showLoading();
        }
        // afterApply lets the strategy drop or keep the command now that it has been delivered.
        viewCommands.afterApply(showNeedServiceContractCommand);
    }

    @Override
    public void showOfferedCardDialog(VelviRelData data) {
        // Same record, deliver and finish steps as showLoading; under the one-shot strategy the
        // dialog is not shown again after afterApply.
        ShowOfferedCardCommand showOfferedCardCommand = new ShowOfferedCardCommand(data);
        viewCommands.beforeApply(showOfferedCardCommand);
        if (hasNotView()) {
            return;
        }
        for (VelviRelView v: views) {
            v.showOfferedCardDialog(data);
        }
        viewCommands.afterApply(showOfferedCardCommand);
    }

    @Override
    public void bindData(PrivilegeProfileData data) {
        VelviRelViewState.BindDataCommand bindDataCommand = new VelviRelViewState.BindDataCommand(data);
        viewCommands.beforeApply(bindDataCommand);
        if (hasNotView()) {
            return;
        }

        for (VelviRelView v: views) {
            v.bindData(data);
        }
        viewCommands.afterApply(bindDataCommand);

    }

    @Override
    public void hideLoading() {

        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (VelviRelView v: views) {
            v.hideLoading();
        }
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void toggleSwipeToRefreshProgress(boolean z) {
        VelviRelViewState.ToggleSwipeRefreshCommand toggleSwipeRefreshCommand = new VelviRelViewState.ToggleSwipeRefreshCommand(z);
        viewCommands.beforeApply(toggleSwipeRefreshCommand);
        if (hasNotView()) {
            return;
        }

        for (VelviRelView v: views) {
            v.toggleSwipeToRefreshProgress(z);
        }
        viewCommands.afterApply(toggleSwipeRefreshCommand);
    }

}
