/*
 * Moxy view state for the privileges screen. Presenters call it as if it were the view, and it
 * forwards each call to every attached view while recording the call for views that attach later.
 * Each method wraps its arguments in a command and hands the command to viewCommands.beforeApply.
 * It then returns early if no view is attached; otherwise it calls the views and finishes with
 * afterApply. The nested commands' apply methods repeat the same view call when the recorded queue
 * is replayed.
 */
package app.privileges.activation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

public final class PrivilegesForYouViewState extends MvpViewState<PrivilegesForYouView> implements PrivilegesForYouView {

    /**
     * Holds the same list object that was passed in, with no copy made, so later changes to that
     * list are seen when the command is replayed.
     */
    public final class ShowCustomProgramCommand extends ViewCommand<PrivilegesForYouView> {
        public final List<PrivilegeProgramServiceData> data;

        public ShowCustomProgramCommand(List<PrivilegeProgramServiceData> list) {
            // The tag is the view method's name. showOfferProgram uses its own tag, so the two
            // list commands never share one.
            super("showCustomProgram", ReplaceSameTagStrategy.class);
            this.data = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PrivilegesForYouView privilegesForYouView) {
            privilegesForYouView.showCustomProgram(this.data);
        }
    }

    public final class ShowOfferProgramCommand extends ViewCommand<PrivilegesForYouView> {
        public final List<PrivilegeProgramServiceData> data;

        public ShowOfferProgramCommand(List<PrivilegeProgramServiceData> list) {
            super("showOfferProgram", ReplaceSameTagStrategy.class);
            this.data = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PrivilegesForYouView privilegesForYouView) {
            privilegesForYouView.showOfferProgram(this.data);
        }
    }

    public final class ToggleActivateButtonCommand extends ViewCommand<PrivilegesForYouView> {
        public final boolean enabled;

        public ToggleActivateButtonCommand(boolean enabled) {
            // Under Moxy's AddToEndSingleStrategy a new command replaces earlier ones of its type
            // at the end of the queue, so only the newest enabled value is replayed.
            super("toggleActivateButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PrivilegesForYouView privilegesForYouView) {
            privilegesForYouView.toggleActivateButtonEnabled(this.enabled);
        }
    }

    public final class ShowActivationConfirmationDialogCommand extends ViewCommand<PrivilegesForYouView> {
        public ShowActivationConfirmationDialogCommand() {
            // Under Moxy's one-execution strategy the command is queued before delivery and
            // dropped after it. It therefore reaches a view once rather than on every reattach.
            super("showActivationConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PrivilegesForYouView privilegesForYouView) {
            privilegesForYouView.showActivationConfirmationDialog();
        }
    }

    public final class ToggleProgressVisibilityCommand extends ViewCommand<PrivilegesForYouView> {
        public final boolean visible;

        public ToggleProgressVisibilityCommand(boolean visible) {
            super("toggleProgressVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PrivilegesForYouView privilegesForYouView) {
            privilegesForYouView.toggleProgressVisibility(this.visible);
        }
    }

    @Override // app.privileges.activation.PrivilegesForYouView
    public final void showCustomProgram(List<PrivilegeProgramServiceData> data) {
        ShowCustomProgramCommand showCustomProgramCommand = new ShowCustomProgramCommand(data);
        // beforeApply runs before the no-view check so the command is queued even when nothing is
        // attached yet. It is then delivered when a view attaches.
        this.viewCommands.beforeApply(showCustomProgramCommand);
        if (hasNotView()) {
            return;
        }
        for (PrivilegesForYouView privilegesForYouView : this.views) {
            privilegesForYouView.showCustomProgram(data);
        }
        // Reached only after the views received the call; the early return above skips it.
        this.viewCommands.afterApply(showCustomProgramCommand);
    }

    @Override // app.privileges.activation.PrivilegesForYouView
    public final void showActivationConfirmationDialog() {
        ShowActivationConfirmationDialogCommand showActivationConfirmationDialogCommand = new ShowActivationConfirmationDialogCommand();
        this.viewCommands.beforeApply(showActivationConfirmationDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PrivilegesForYouView privilegesForYouView : this.views) {
            privilegesForYouView.showActivationConfirmationDialog();
        }
        // For the one-execution dialog this is the step that drops the command from the queue, so
        // a later reattach does not show the dialog again.
        this.viewCommands.afterApply(showActivationConfirmationDialogCommand);
    }

    @Override // app.privileges.activation.PrivilegesForYouView
    public final void showOfferProgram(List<PrivilegeProgramServiceData> data) {
        ShowOfferProgramCommand showOfferProgramCommand = new ShowOfferProgramCommand(data);
        this.viewCommands.beforeApply(showOfferProgramCommand);
        if (hasNotView()) {
            return;
        }
        for (PrivilegesForYouView privilegesForYouView : this.views) {
            privilegesForYouView.showOfferProgram(data);
        }
        this.viewCommands.afterApply(showOfferProgramCommand);
    }

    @Override // app.privileges.activation.PrivilegesForYouView
    public final void toggleActivateButtonEnabled(boolean enabled) {
        // A command is built even when the same value is repeated; the strategy, not this method,
        // decides what the queue keeps.
        ToggleActivateButtonCommand toggleActivateButtonCommand = new ToggleActivateButtonCommand(enabled);
        this.viewCommands.beforeApply(toggleActivateButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PrivilegesForYouView privilegesForYouView : this.views) {
            privilegesForYouView.toggleActivateButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(toggleActivateButtonCommand);
    }

    @Override // app.privileges.activation.PrivilegesForYouView
    public final void toggleProgressVisibility(boolean visible) {
        ToggleProgressVisibilityCommand toggleProgressVisibilityCommand = new ToggleProgressVisibilityCommand(visible);
        this.viewCommands.beforeApply(toggleProgressVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (PrivilegesForYouView privilegesForYouView : this.views) {
            privilegesForYouView.toggleProgressVisibility(visible);
        }
        this.viewCommands.afterApply(toggleProgressVisibilityCommand);
    }
}
