/*
 * Moxy view state for the join screen. Each interface method wraps its arguments in a command,
 * records it in the command queue, and forwards the call to every attached view. The strategy on
 * each command decides what a view attached later still receives: bindData keeps only its newest
 * command, and the other three run once. Each command's apply replays its stored arguments on one
 * view.
 */
package app.privilege;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegesData;

public final class PrivilegeProgramJoinViewState extends MvpViewState<PrivilegeProgramJoinView> implements PrivilegeProgramJoinView {

    /**
     * Carries the privileges data. Under AddToEndSingleStrategy a new bindData command replaces
     * the queued one with the same tag, so a reattached view gets only the latest data.
     */
    public final class BindDataCommand extends ViewCommand<PrivilegeProgramJoinView> {
        public final PrivilegesData data;

        public BindDataCommand(PrivilegesData privilegesData) {
            super("bindData", AddToEndSingleStrategy.class);
            this.data = privilegesData;
        }

        @Override
        public void apply(PrivilegeProgramJoinView mvpView) {
            mvpView.bindData(this.data);
        }
    }

    /**
     * One-shot command holding the enabled flag for the join button.
     */
    public final class ToggleJoinButtonCommand extends ViewCommand<PrivilegeProgramJoinView> {
        public final boolean enabled;

        public ToggleJoinButtonCommand(boolean z) {
            super("toggleJoinButton", OneExecutionStateStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(PrivilegeProgramJoinView mvpView) {
            mvpView.toggleJoinButton(this.enabled);
        }
    }

    /**
     * One-shot command holding whether the refresh indicator should spin.
     */
    public final class ToggleSwipeRefreshCommand extends ViewCommand<PrivilegeProgramJoinView> {
        public final boolean refreshing;

        public ToggleSwipeRefreshCommand(boolean z) {
            super("toggleSwipeToRefreshProgress", OneExecutionStateStrategy.class);
            this.refreshing = z;
        }

        @Override
        public void apply(PrivilegeProgramJoinView mvpView) {
            mvpView.toggleSwipeToRefreshProgress(this.refreshing);
        }
    }

    /**
     * Takes no arguments, so the tag alone identifies it in the queue.
     */
    public final class ShowStartQuestionnaireDialogCommand extends ViewCommand<PrivilegeProgramJoinView> {
        public ShowStartQuestionnaireDialogCommand() {
            super("showStartQuestionnaireDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PrivilegeProgramJoinView mvpView) {
            mvpView.showStartQuestionnaireDialog();
        }
    }

    @Override
    public void bindData(PrivilegesData data) {
        BindDataCommand command = new BindDataCommand(data);
        // Recording comes first, so the command is kept even when the early return below skips
        // delivery.
        this.viewCommands.beforeApply(command);
        // With no view attached, nothing is shown now; the queued command is applied when a view
        // attaches.
        if (this.hasNotView()) {
            return;
        }

        for (PrivilegeProgramJoinView view : this.views) {
            view.bindData(data);
        }
        // afterApply lets the strategy keep or drop the command once every view has received it;
        // for the one-shot commands this is where they are removed.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showStartQuestionnaireDialog() {
        ShowStartQuestionnaireDialogCommand command = new ShowStartQuestionnaireDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (PrivilegeProgramJoinView view : this.views) {
            view.showStartQuestionnaireDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void toggleJoinButton(boolean enabled) {
        ToggleJoinButtonCommand command = new ToggleJoinButtonCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (PrivilegeProgramJoinView view : this.views) {
            view.toggleJoinButton(enabled);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void toggleSwipeToRefreshProgress(boolean refreshing) {
        ToggleSwipeRefreshCommand command = new ToggleSwipeRefreshCommand(refreshing);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (PrivilegeProgramJoinView view : this.views) {
            view.toggleSwipeToRefreshProgress(refreshing);
        }
        this.viewCommands.afterApply(command);
    }
}
