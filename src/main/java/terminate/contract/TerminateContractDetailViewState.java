/*
 * Moxy view state for the termination detail screen. Each view call is wrapped in a command,
 * recorded in viewCommands under its strategy, sent to every attached view, then handed back to
 * the strategy. Recording comes before the no-view check, so a call made while no view is attached
 * is kept for replay, as the strategy allows. showContent uses ReplaceSameTagStrategy with tag
 * showContent, while each dialog call uses OneExecutionStateStrategy, which removes the command
 * after it has run once.
 */
package terminate.contract;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import terminatecontract.TerminateContractDetailState;

public final class TerminateContractDetailViewState extends MvpViewState<TerminateContractDetailView> implements TerminateContractDetailView {

    @Override
    public final void showContent(final TerminateContractDetailState state) {
        final ShowContentCommand showContentCommand = new ShowContentCommand(state);
        // Must come before hasNotView so the state is recorded even when no view is attached.
        viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) return;

        for (final TerminateContractDetailView view : views) {
            view.showContent(state);
        }

        // Lets the strategy decide whether the command stays for later replay.
        viewCommands.afterApply(showContentCommand);
    }

    public final class ShowContentCommand extends ViewCommand {

        /**
         * Kept so the same state can be replayed onto a view that attaches later.
         */
        public final TerminateContractDetailState state;

        public ShowContentCommand(final TerminateContractDetailState state) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            ((TerminateContractDetailView) mvpView).showContent(this.state);
        }
    }

    @Override
    public final void showConfirmCancelDialog() {
        final ShowConfirmCancelDialogCommand confirmCommand = new ShowConfirmCancelDialogCommand();
        viewCommands.beforeApply(confirmCommand);
        if (hasNotView()) return;

        for (final TerminateContractDetailView view : views) {
            view.showConfirmCancelDialog();
        }

        viewCommands.afterApply(confirmCommand);
    }

    public final class ShowConfirmCancelDialogCommand extends ViewCommand {

        public ShowConfirmCancelDialogCommand() {
            // Runs once: the command is queued while no view is attached and removed after it is
            // applied.
            super("showConfirmCancelDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            ((TerminateContractDetailView) mvpView).showConfirmCancelDialog();
        }
    }

    @Override
    public final void showCancelSuccessDialog(final boolean cancelled) {
        final ShowCancelSuccessDialogCommand cancelSuccessDialogCommand =
                new ShowCancelSuccessDialogCommand(cancelled);
        viewCommands.beforeApply(cancelSuccessDialogCommand);
        if (hasNotView()) return;

        for (final TerminateContractDetailView view : views) {
            view.showCancelSuccessDialog(cancelled);
        }

        viewCommands.afterApply(cancelSuccessDialogCommand);
    }

    public final class ShowCancelSuccessDialogCommand extends ViewCommand {

        /**
         * Kept so that a delayed replay passes the same flag.
         */
        public final boolean cancelled;

        public ShowCancelSuccessDialogCommand(final boolean cancelled) {
            super("showCancelSuccessDialog", OneExecutionStateStrategy.class);
            this.cancelled = cancelled;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            ((TerminateContractDetailView) mvpView).showCancelSuccessDialog(this.cancelled);
        }
    }

    @Override
    public final void showSuccessDialog() {
        final ShowSuccessDialogCommand successDialogCommand = new ShowSuccessDialogCommand();
        viewCommands.beforeApply(successDialogCommand);
        if (hasNotView()) return;

        for (final TerminateContractDetailView view : views) {
            view.showSuccessDialog();
        }

        // OneExecutionStateStrategy drops the command here, so a reattached view does not show the
        // dialog again.
        viewCommands.afterApply(successDialogCommand);
    }

    public final class ShowSuccessDialogCommand extends ViewCommand {

        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        /**
         * This is the replay path, called when a queued command is applied to a newly attached
         * view.
         */
        @Override
        public final void apply(final MvpView mvpView) {
            ((TerminateContractDetailView) mvpView).showSuccessDialog();
        }
    }
}
