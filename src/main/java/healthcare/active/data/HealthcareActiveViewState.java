/*
 * Moxy view state for the active healthcare screen. Each view method wraps its arguments in a
 * tagged command and hands it to the command queue. It then forwards the call straight to every
 * attached view and tells the queue the command was applied. The command classes keep the
 * arguments so the queue can replay them, through apply, to views that attach later. Every command
 * except the call-activity request goes through ReplaceSameTagStrategy; that request uses one-shot
 * execution.
 */
package healthcare.active.data;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

public final class HealthcareActiveViewState extends MvpViewState<HealthcareActiveView> implements HealthcareActiveView {

    /**
     * Replayed form of hideLoading, tagged hideProgress.
     */
    public final class HideProgressCommand extends ViewCommand<HealthcareActiveView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.hideLoading();
        }
    }

    /**
     * Keeps the three lists so that a view attached later receives the same content through apply.
     */
    public final class SetContentStateCommand extends ViewCommand<HealthcareActiveView> {
        public final List<HealthcareActiveProgramData> activePrograms;
        public final List<HealthcareActiveProgramData> archivedPrograms;
        public final List<HealthcareEventData> events;

        public SetContentStateCommand(List<HealthcareActiveProgramData> list, List<HealthcareActiveProgramData> list2, List<HealthcareEventData> list3) {
            super("setContentState", ReplaceSameTagStrategy.class);
            this.activePrograms = list;
            this.archivedPrograms = list2;
            this.events = list3;
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.setContentState(this.activePrograms, this.archivedPrograms, this.events);
        }
    }

    /**
     * Holds the error and its retry callback together, so a replayed error state still offers the
     * same retry action.
     */
    public final class SetErrorStateCommand extends ViewCommand<HealthcareActiveView> {
        public final ErrorInfo error;
        public final Function0<Unit> onRetry;

        public SetErrorStateCommand(ErrorInfo errorInfo, Function0<Unit> function0) {
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.onRetry = function0;
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.setErrorState(this.error, this.onRetry);
        }
    }

    public final class SetLoadingStateCommand extends ViewCommand<HealthcareActiveView> {
        public SetLoadingStateCommand() {
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.setLoadingState();
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so once it has been applied to a view it is not replayed to
     * views that attach afterwards.
     */
    public final class ShowCallActivityCommand extends ViewCommand<HealthcareActiveView> {
        public final String number;

        public ShowCallActivityCommand(String str) {
            super("showCallActivity", OneExecutionStateStrategy.class);
            this.number = str;
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.showCallActivity(this.number);
        }
    }

    /**
     * Replays showLoading on attached views; this is the command that showLoading queues.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand<HealthcareActiveView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        public final void apply(HealthcareActiveView healthcareActiveView) {
            healthcareActiveView.showLoading();
        }
    }

    @Override
    public final void hideLoading() {
        ViewCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply lets the command's strategy update the stored queue before any view sees the
        // call, so the queue stays current even when no view is attached.
        this.viewCommands.beforeApply(hideProgressCommand);
        // With no view attached, the direct calls and afterApply are skipped and the command waits
        // in the queue until a view attaches.
        if (!hasNotView()) {
            for (HealthcareActiveView view : this.views) {
                view.hideLoading();
            }
            // afterApply runs only after every view has received the call; for one-shot commands
            // this is where the strategy removes them from the queue.
            this.viewCommands.afterApply(hideProgressCommand);
        }
    }

    /**
     * Follows the same before, forward and after sequence as hideLoading, passing the three lists
     * unchanged to each view.
     */
    @Override
    public final void setContentState(List<HealthcareActiveProgramData> list, List<HealthcareActiveProgramData> list2, List<HealthcareEventData> list3) {
        ViewCommand setContentStateCommand = new SetContentStateCommand(list, list2, list3);
        this.viewCommands.beforeApply(setContentStateCommand);
        if (!hasNotView()) {
            for (HealthcareActiveView mvpView : this.views) {
                mvpView.setContentState(list, list2, list3);
            }
            this.viewCommands.afterApply(setContentStateCommand);
        }
    }

    /**
     * The retry callback goes to each view exactly as given and is also stored in the command for
     * replay.
     */
    @Override
    public final void setErrorState(ErrorInfo errorInfo, Function0<Unit> function0) {
        ViewCommand setErrorStateCommand = new SetErrorStateCommand(errorInfo, function0);
        this.viewCommands.beforeApply(setErrorStateCommand);
        if (!hasNotView()) {
            for (HealthcareActiveView mvpView : this.views) {
                mvpView.setErrorState(errorInfo, function0);
            }
            this.viewCommands.afterApply(setErrorStateCommand);
        }
    }

    @Override
    public final void setLoadingState() {
        ViewCommand setLoadingStateCommand = new SetLoadingStateCommand();
        this.viewCommands.beforeApply(setLoadingStateCommand);
        if (!hasNotView()) {
            for (HealthcareActiveView mvpView : this.views) {
                mvpView.setLoadingState();
            }
            this.viewCommands.afterApply(setLoadingStateCommand);
        }
    }

    /**
     * Attached views get the call now; if none is attached, the one-shot command waits and runs
     * once on the next view.
     */
    @Override
    public final void showCallActivity(String str) {
        ViewCommand showCallActivityCommand = new ShowCallActivityCommand(str);
        this.viewCommands.beforeApply(showCallActivityCommand);
        if (!hasNotView()) {
            for (HealthcareActiveView mvpView : this.views) {
                mvpView.showCallActivity(str);
            }
            this.viewCommands.afterApply(showCallActivityCommand);
        }
    }

    @Override
    public final void showLoading() {
        ViewCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(showNeedServiceContractCommand);
        if (!hasNotView()) {
            for (HealthcareActiveView mvpView : this.views) {
                mvpView.showLoading();
            }
            this.viewCommands.afterApply(showNeedServiceContractCommand);
        }
    }
}
