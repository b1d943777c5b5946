/*
 * Moxy view state for the healthcare message screen. Each interface method wraps its call in a
 * command, hands it to the command queue, and forwards the call straight to every attached view.
 * When no view is attached, the command only goes through beforeApply, so it stays with the queue,
 * and its apply method delivers the call once a view attaches. Each nested command pairs a method
 * with a tag and the strategy class that decides how the queue keeps it, matching the annotations
 * on the interface.
 */
package app.healthcare.message;

import java.util.Iterator;

import app.mvp.ReplaceSameTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class HealthcareMessageViewState extends MvpViewState<HealthcareMessageView>
        implements HealthcareMessageView {

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        ToggleSendButtonCommand toggleSendButtonEnabledCommand =
                new ToggleSendButtonCommand(enabled);
        // beforeApply runs before any view is touched, so the strategy can record or replace the
        // command even when nothing is attached.
        this.viewCommands.beforeApply(toggleSendButtonEnabledCommand);
        if (!this.hasNotView()) {
            Iterator it = this.views.iterator();

            while (it.hasNext()) {
                HealthcareMessageView view = (HealthcareMessageView) it.next();
                view.setSendButtonEnabled(enabled);
            }
            // afterApply runs only after every attached view has received the call, so the
            // strategy updates the queue once delivery is done.
            this.viewCommands.afterApply(toggleSendButtonEnabledCommand);

        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (!this.hasNotView()) {
            Iterator it = this.views.iterator();

            while (it.hasNext()) {
                HealthcareMessageView view = (HealthcareMessageView) it.next();
                view.showProgress();
            }

            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!this.hasNotView()) {
            Iterator it = this.views.iterator();

            while (it.hasNext()) {
                HealthcareMessageView view = (HealthcareMessageView) it.next();
                view.hideProgress();
            }

            this.viewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        this.viewCommands.beforeApply(showSuccessDialogCommand);
        if (!this.hasNotView()) {
            Iterator it = this.views.iterator();

            while (it.hasNext()) {
                HealthcareMessageView view = (HealthcareMessageView) it.next();
                view.showSuccessDialog();
            }

            this.viewCommands.afterApply(showSuccessDialogCommand);
        }
    }

    /**
     * The tag "hideProgressState" is a different string from the show command's
     * "showProgressState", so the strategy receives them as separate tags.
     */
    public final class HideProgressCommand extends ViewCommand<HealthcareMessageView> {
        public HideProgressCommand() {
            super("hideProgressState", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(HealthcareMessageView viewObject) {
            viewObject.hideProgress();
        }
    }

    /**
     * Keeps the enabled flag so that applying the command to a newly attached view sets the same
     * button state that was last requested.
     */
    public final class ToggleSendButtonCommand extends ViewCommand<HealthcareMessageView> {
        public final boolean enabled;

        public ToggleSendButtonCommand(boolean enabled) {
            super("toggleSendButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(HealthcareMessageView viewObject) {
            viewObject.setSendButtonEnabled(this.enabled);
        }
    }

    public final class ShowProgressCommand
            extends ViewCommand<HealthcareMessageView> {

        public ShowProgressCommand() {
            super("showProgressState", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(HealthcareMessageView viewObject) {
            viewObject.showProgress();
        }
    }

    /**
     * The queue calls apply to deliver showSuccessDialog to a view that attaches later, if the
     * strategy has kept the command.
     */
    public final class ShowSuccessDialogCommand
            extends ViewCommand<HealthcareMessageView> {
        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(HealthcareMessageView viewObject) {
            viewObject.showSuccessDialog();
        }
    }
}
