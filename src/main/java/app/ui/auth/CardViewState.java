/*
 * Implements the card view as a Moxy view state that records each call as a command and forwards
 * it to every attached view. Each method builds its command and hands it to
 * viewCommands.beforeApply, so the call is recorded even when no view is attached. It returns
 * early in that case; otherwise it calls the same method on each view and then calls afterApply. A
 * view that attaches later receives the stored commands through each command's apply, which casts
 * the view back to CardView2. The tags passed to the command constructors match the annotations on
 * the interface.
 */
package app.ui.auth;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.mvp.ReplaceSameTagStrategy;

public final class CardViewState extends MvpViewState<CardView2> implements CardView2 {

    @Override
    public final void showCardNotExistAlert(String errorMessage) {
        // beforeApply must run before the no-view check, otherwise a call made while no view is
        // attached would be lost instead of recorded.
        CardViewState.ShowCardNotExistAlertCommand command = new CardViewState.ShowCardNotExistAlertCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        // With no attached views nothing is forwarded and afterApply is skipped, so the command
        // stays as beforeApply left it.
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.showCardNotExistAlert(errorMessage);
        }

        // afterApply runs only once every attached view has received the call, letting the
        // strategy adjust the stored command after delivery.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress() {
        CardViewState.ShowProgressCommand command = new CardViewState.ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideProgress() {
        CardViewState.HideProgressCommand command = new CardViewState.HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void disableNextButton() {
        DisableNextButtonCommand command = new DisableNextButtonCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.disableNextButton();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void enableNextButton() {
        EnableNextButtonCommand command = new EnableNextButtonCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.enableNextButton();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideCardNotExistAlert() {
        CardViewState.HideCardNotExistAlertCommand command = new CardViewState.HideCardNotExistAlertCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CardView2 view : this.views) {
            view.hideCardNotExistAlert();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replay hands apply a plain MvpView, so it casts; attaching a view that is not a CardView2
     * fails with ClassCastException.
     */
    public final class EnableNextButtonCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).enableNextButton();
        }

        public EnableNextButtonCommand() {
            // Same tag and strategy as DisableNextButtonCommand, so the two are grouped together.
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }
    }

    public final class DisableNextButtonCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).disableNextButton();
        }

        public DisableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }
    }

    public final class ShowCardNotExistAlertCommand extends ViewCommand {
        /**
         * Kept on the command so that a replay shows the same message as the original call.
         */
        public final String errorMessage;

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).showCardNotExistAlert(this.errorMessage);
        }

        public ShowCardNotExistAlertCommand(String errorMessage) {
            // The tag must match the one on CardView2.showCardNotExistAlert;
            // HideCardNotExistAlertCommand uses it too.
            super("cardNotExistAlertVisibility", ReplaceSameTagStrategy.class);
            this.errorMessage = errorMessage;
        }
    }

    public final class HideCardNotExistAlertCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).hideCardNotExistAlert();
        }

        public HideCardNotExistAlertCommand() {
            super("cardNotExistAlertVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class ShowProgressCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).showProgress();
        }

        public ShowProgressCommand() {
            // Shares progressVisibility with HideProgressCommand.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class HideProgressCommand extends ViewCommand {

        @Override
        public final void apply(MvpView view) {
            ((CardView2) view).hideProgress();
        }

        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }
    }
}
