/*
 * Implements SmsView as a Moxy view state. Each call is wrapped in a command object that carries
 * its arguments. The command first goes through viewCommands.beforeApply, where its strategy
 * records it. It is then applied to every attached view, and finally passed to afterApply. If no
 * view is attached, the loop and afterApply are skipped and the recorded command waits in
 * viewCommands to be replayed on attach. The nested command classes hold the tag, the strategy and
 * the arguments that Moxy needs for that replay.
 */
package app.sms;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

public final class SmsViewState extends MvpViewState<SmsView> implements SmsView {
    public SmsViewState() {
    }

    @Override
    public void showDescription(String title, String description) {
        ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(title, description);
        // Recording happens before the view check, so the call survives while no view is attached.
        viewCommands.beforeApply(showDescriptionCommand);
        // hasNotView is true when no view is attached. In that case the command is only recorded.
        if (!hasNotView()) {
            // Every attached view receives the same call directly, not through the command.
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).showDescription(title, description);
            }
            // afterApply runs only after delivery, letting the strategy keep or drop the command.
            // A one-execution command, for example, is dropped here.
            viewCommands.afterApply(showDescriptionCommand);
        }
    }

    @Override
    public void showKeyboard() {
        ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand();
        viewCommands.beforeApply(showKeyboardCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).showKeyboard();
            }
            viewCommands.afterApply(showKeyboardCommand);
        }
    }

    @Override
    public void setResendCountdown(int seconds) {
        // Capturing seconds in the command makes a replay show the value from this call, not the
        // presenter's current count.
        SetResendCountdownCommand setResendCountdownCommand = new SetResendCountdownCommand(seconds);
        viewCommands.beforeApply(setResendCountdownCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).setResendCountdown(seconds);
            }
            viewCommands.afterApply(setResendCountdownCommand);
        }
    }

    @Override
    public void showResendSms() {
        ShowResendSmsCommand showResendSmsCommand = new ShowResendSmsCommand();
        viewCommands.beforeApply(showResendSmsCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).showResendSms();
            }
            viewCommands.afterApply(showResendSmsCommand);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).showProgress();
            }
            viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).hideProgress();
            }
            viewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public void showWrongPin() {
        // If no view is attached, this one-execution command stays queued and is applied once when
        // a view attaches.
        ShowWrongPinCommand showWrongPinCommand = new ShowWrongPinCommand();
        viewCommands.beforeApply(showWrongPinCommand);
        if (!hasNotView()) {
            for (MvpView mvpView : views) {
                ((SmsView) mvpView).showWrongPin();
            }
            viewCommands.afterApply(showWrongPinCommand);
        }
    }

    /**
     * Each command passes ViewCommand a tag and a strategy class. The tag must match the one
     * declared on the corresponding SmsView method.
     */
    public final class SetResendCountdownCommand extends ViewCommand<SmsView> {
        public final int seconds;

        SetResendCountdownCommand(int seconds) {
            // Uses the "resendSms" tag, the same one as ShowResendSmsCommand.
            super("resendSms", ReplaceSameTagStrategy.class);
            this.seconds = seconds;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            // Replays the stored count to the newly attached view.
            smsView.setResendCountdown(this.seconds);
        }
    }

    public final class ShowDescriptionCommand extends ViewCommand<SmsView> {
        public final String title;
        public final String description;

        ShowDescriptionCommand(String title, String description) {
            // Uses the "description" tag, which no other command here shares.
            super("description", ReplaceSameTagStrategy.class);
            this.title = title;
            this.description = description;

        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            // Passes the two stored strings in their original order.
            smsView.showDescription(this.title, this.description);
        }
    }

    public final class ShowResendSmsCommand extends ViewCommand<SmsView> {
        ShowResendSmsCommand() {
            super("resendSms", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            smsView.showResendSms();
        }
    }

    public final class ShowKeyboardCommand extends ViewCommand<SmsView> {
        ShowKeyboardCommand() {
            // AddToEndSingleStrategy is given the tag "showKeyboard".
            super("showKeyboard", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            smsView.showKeyboard();
        }
    }

    public final class ShowProgressCommand extends ViewCommand<SmsView> {
        ShowProgressCommand() {
            // Shares the "progressVisibility" tag with HideProgressCommand.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            smsView.showProgress();
        }
    }

    public final class HideProgressCommand extends ViewCommand<SmsView> {
        HideProgressCommand() {
            // Shares the "progressVisibility" tag with ShowProgressCommand.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            smsView.hideProgress();
        }
    }

    public final class ShowWrongPinCommand extends ViewCommand<SmsView> {
        ShowWrongPinCommand() {
            // OneExecutionStateStrategy is given the tag "showWrongPin".
            super("showWrongPin", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SmsView smsView) {
            smsView.showWrongPin();
        }
    }
}
