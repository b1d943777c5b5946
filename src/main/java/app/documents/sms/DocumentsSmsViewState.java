/*
 * Moxy view state for DocumentsSmsView, standing between the presenter and any attached views.
 * Every interface call is wrapped in a ViewCommand that carries its tag and strategy, handed to
 * viewCommands.beforeApply, forwarded to each attached view and then passed to afterApply. With no
 * view attached the call stops after beforeApply. The strategy then decides which commands stay
 * queued, and their apply methods replay them when a view attaches.
 */
package app.documents.sms;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

public final class DocumentsSmsViewState extends MvpViewState<DocumentsSmsView> implements DocumentsSmsView {

    /**
     * Replays resendSms. Its tag resendSms is also used by UpdateResendCountdownCommand, so the
     * strategy receives both under one tag.
     */
    public final class ResendSmsCommand extends ViewCommand<DocumentsSmsView> {
        public ResendSmsCommand() {
            super("resendSms", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.resendSms();
        }
    }

    /**
     * Every method here follows the same order. beforeApply runs first, so the command is recorded
     * even when no view is attached, and afterApply runs only after all views have been called.
     */
    @Override
    public void resendSms() {
        ResendSmsCommand resendSmsCommand = new ResendSmsCommand();
        this.viewCommands.beforeApply(resendSmsCommand);
        // No view is attached, so afterApply is skipped and whatever beforeApply kept stays queued
        // for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.resendSms();
        }
        this.viewCommands.afterApply(resendSmsCommand);
    }

    /**
     * Shares the tag progressVisibility with HideProgressCommand, so the strategy gets show and
     * hide under one tag.
     */
    public final class ShowProgressCommand extends ViewCommand<DocumentsSmsView> {
        public ShowProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    public final class HideProgressCommand extends ViewCommand<DocumentsSmsView> {
        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the title and description so the same text can be replayed to a view that attaches
     * later.
     */
    public final class ShowDescriptionCommand extends ViewCommand<DocumentsSmsView> {
        public final String title;
        public final String description;

        public ShowDescriptionCommand(String title, String description) {
            super("description", ReplaceSameTagStrategy.class);
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.showDescription(this.title, this.description);
        }
    }

    @Override
    public void showDescription(String title, String description) {
        ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(title, description);
        this.viewCommands.beforeApply(showDescriptionCommand);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.showDescription(title, description);
        }
        this.viewCommands.afterApply(showDescriptionCommand);
    }

    /**
     * Carries the remaining seconds and is filed under the resendSms tag, like ResendSmsCommand.
     */
    public final class UpdateResendCountdownCommand extends ViewCommand<DocumentsSmsView> {
        public final int seconds;

        public UpdateResendCountdownCommand(int seconds) {
            super("resendSms", ReplaceSameTagStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.updateResendCountdown(this.seconds);
        }
    }

    /**
     * ResendSmsTask reaches this through the main-thread handler on each tick, so every tick
     * builds a new command.
     */
    @Override
    public void updateResendCountdown(int seconds) {
        UpdateResendCountdownCommand updateResendCountdownCommand = new UpdateResendCountdownCommand(seconds);
        this.viewCommands.beforeApply(updateResendCountdownCommand);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.updateResendCountdown(seconds);
        }
        this.viewCommands.afterApply(updateResendCountdownCommand);
    }

    /**
     * Uses Moxy's OneExecutionStateStrategy, which removes the command in afterApply. The
     * wrong-PIN notice therefore reaches the views attached now, and it stays queued for replay
     * only while no view is attached.
     */
    public final class ShowWrongPinCommand extends ViewCommand<DocumentsSmsView> {
        public ShowWrongPinCommand() {
            super("showWrongPin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsSmsView documentsSmsView) {
            documentsSmsView.showWrongPin();
        }
    }

    @Override
    public void showWrongPin() {
        ShowWrongPinCommand showWrongPinCommand = new ShowWrongPinCommand();
        this.viewCommands.beforeApply(showWrongPinCommand);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSmsView documentsSmsView : this.views) {
            documentsSmsView.showWrongPin();
        }
        this.viewCommands.afterApply(showWrongPinCommand);
    }
}
