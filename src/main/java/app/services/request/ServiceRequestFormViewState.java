/*
 * Moxy view state for the service request form. It forwards the progress, success and send-button
 * calls to attached views and records them for views that attach later. Every method follows one
 * order: build a command, pass it to viewCommands.beforeApply, and return if no view is attached.
 * Otherwise it calls each view and then afterApply. The nested commands' apply methods repeat the
 * same calls when the queue is replayed.
 */
package app.services.request;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.mvp.ReplaceSameTagStrategy;

public final class ServiceRequestFormViewState extends MvpViewState<ServiceRequestFormView> implements ServiceRequestFormView {

    public final class HideProgressStateCommand extends ViewCommand<ServiceRequestFormView> {
        public HideProgressStateCommand() {
            // The hide, show-progress and success commands each use their own method name as tag
            // under ReplaceSameTagStrategy, matching the interface-level annotation.
            super("hideProgressState", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ServiceRequestFormView serviceRequestFormView) {
            serviceRequestFormView.hideProgressState();
        }
    }

    public final class ShowProgressStateCommand extends ViewCommand<ServiceRequestFormView> {
        public ShowProgressStateCommand() {
            super("showProgressState", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ServiceRequestFormView serviceRequestFormView) {
            serviceRequestFormView.showProgressState();
        }
    }

    public final class ShowSuccessStateCommand extends ViewCommand<ServiceRequestFormView> {
        public ShowSuccessStateCommand() {
            super("showSuccessState", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ServiceRequestFormView serviceRequestFormView) {
            serviceRequestFormView.showSuccessState();
        }
    }

    public final class ToggleSendButtonEnabledCommand extends ViewCommand<ServiceRequestFormView> {

        /**
         * The enabled value requested, replayed to a view that attaches later.
         */
        public final boolean enabled;

        public ToggleSendButtonEnabledCommand(boolean enabled) {
            // AddToEndSingleStrategy keeps only the newest of these commands in the queue, so an
            // attaching view receives a single enable state, the latest one.
            super("toggleSendButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ServiceRequestFormView serviceRequestFormView) {
            serviceRequestFormView.toggleSendButtonEnabled(this.enabled);
        }
    }

    @Override // app.services.request.ServiceRequestFormView
    public final void toggleSendButtonEnabled(boolean enabled) {
        ToggleSendButtonEnabledCommand toggleSendButtonEnabledCommand = new ToggleSendButtonEnabledCommand(enabled);
        // Queuing happens before the no-view check, so a toggle made while no view is attached
        // still reaches the next view that attaches.
        this.viewCommands.beforeApply(toggleSendButtonEnabledCommand);
        if (hasNotView()) {
            return;
        }
        for (ServiceRequestFormView serviceRequestFormView : this.views) {
            serviceRequestFormView.toggleSendButtonEnabled(enabled);
        }
        // Skipped when no view is attached, since the early return leaves the command as
        // beforeApply placed it.
        this.viewCommands.afterApply(toggleSendButtonEnabledCommand);
    }

    @Override // app.services.request.ServiceRequestFormView
    public final void showProgressState() {
        ShowProgressStateCommand showProgressStateCommand = new ShowProgressStateCommand();
        this.viewCommands.beforeApply(showProgressStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ServiceRequestFormView serviceRequestFormView : this.views) {
            serviceRequestFormView.showProgressState();
        }
        this.viewCommands.afterApply(showProgressStateCommand);
    }

    @Override // app.services.request.ServiceRequestFormView
    public final void hideProgressState() {
        // Built fresh on each call. The command carries no data, so its apply only repeats
        // hideProgressState on the view.
        HideProgressStateCommand hideProgressStateCommand = new HideProgressStateCommand();
        this.viewCommands.beforeApply(hideProgressStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ServiceRequestFormView serviceRequestFormView : this.views) {
            serviceRequestFormView.hideProgressState();
        }
        this.viewCommands.afterApply(hideProgressStateCommand);
    }

    @Override // app.services.request.ServiceRequestFormView
    public final void showSuccessState() {
        // Recorded like the others, so a view that attaches after this call still gets the success
        // state.
        ShowSuccessStateCommand showSuccessStateCommand = new ShowSuccessStateCommand();
        this.viewCommands.beforeApply(showSuccessStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ServiceRequestFormView serviceRequestFormView : this.views) {
            serviceRequestFormView.showSuccessState();
        }
        this.viewCommands.afterApply(showSuccessStateCommand);
    }
}
