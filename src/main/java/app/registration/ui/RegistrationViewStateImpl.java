/*
 * Stands between the registration presenter and its views. Each RegistrationView call becomes a
 * ViewCommand that is recorded in the command queue and, if any views are attached, applied to
 * every one of them. Each command keeps its arguments, its method name as tag, and the strategy
 * class that decides how the queue holds it. That lets views which attach later be brought up to
 * date by replaying apply. Every method follows the same order: build the command, call
 * beforeApply, stop if no view is attached, call the views, then call afterApply.
 */
package app.registration.ui;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

public final class RegistrationViewStateImpl extends MvpViewState<RegistrationView> implements RegistrationView {

    /**
     * Takes no arguments and is queued under ReplaceSameTagStrategy, like the ready, error and
     * progress commands.
     */
    public final class SetInvalidStateCommand extends ViewCommand<RegistrationView> {

        public SetInvalidStateCommand() {

            super("setInvalidState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setInvalidState();
        }
    }

    public final class SetReadyStateCommand extends ViewCommand<RegistrationView> {

        public SetReadyStateCommand() {

            super("setReadyState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setReadyState();
        }
    }

    public final class SetFirstNameErrorCommand extends ViewCommand<RegistrationView> {

        public final boolean error;

        /**
         * Worked path: setFirstNameError(true) made while no view is attached is only recorded;
         * when a view attaches, apply calls setFirstNameError(true) on it.
         */
        public SetFirstNameErrorCommand(boolean error) {

            super("setFirstNameError", ReplaceSameTagStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setFirstNameError(error);
        }
    }

    public final class SetMiddleNameErrorCommand extends ViewCommand<RegistrationView> {

        public final boolean error;

        public SetMiddleNameErrorCommand(boolean error) {

            super("setMiddleNameError", ReplaceSameTagStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setMiddleNameError(error);
        }
    }

    public final class SetLastNameErrorCommand extends ViewCommand<RegistrationView> {

        public final boolean error;

        public SetLastNameErrorCommand(boolean error) {

            super("setLastNameError", ReplaceSameTagStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setLastNameError(error);
        }
    }

    /**
     * This is the only command queued with AddToEndSingleStrategy, so only the latest birthday
     * text stays in the queue for later views.
     */
    public final class FillBirthdayFieldCommand extends ViewCommand<RegistrationView> {

        public final String birthday;

        public FillBirthdayFieldCommand(String birthday) {

            super("fillBirthdayField", AddToEndSingleStrategy.class);
            this.birthday = birthday;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.fillBirthdayField(birthday);
        }
    }

    public final class SetProgressStateCommand extends ViewCommand<RegistrationView> {

        public final boolean progress;

        public SetProgressStateCommand(boolean progress) {

            super("setProgressState", ReplaceSameTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.setProgressState(progress);
        }
    }

    /**
     * Queued with OneExecutionStateStrategy, so the alert reaches views once and is not shown
     * again when a view reattaches.
     */
    public final class ShowCheckAlertCommand extends ViewCommand<RegistrationView> {

        public final String title;
        public final String message;
        public final List<String> buttons;

        public ShowCheckAlertCommand(String title, String message, List<String> buttons) {

            super("showRegistrationCheckAlertDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
            this.buttons = buttons;
        }

        @Override
        public final void apply(RegistrationView view) {

            view.showRegistrationCheckAlertDialog(title, message, buttons);
        }
    }

    @Override
    public final void setInvalidState() {

        SetInvalidStateCommand command = new SetInvalidStateCommand();
        // Recorded before the view check, so a call made while no view is attached can still reach
        // a view that attaches later.
        viewCommands.beforeApply(command);
        // With no attached view the method returns here and skips afterApply. For the one-shot
        // alert, that keeps the command queued until a view attaches.
        if (hasNotView())
            return;
        views.forEach(RegistrationView::setInvalidState);
        // Runs after the views have been called, so the strategy can drop or keep the command once
        // it has been shown.
        viewCommands.afterApply(command);
    }

    @Override
    public final void setFirstNameError(boolean error) {

        SetFirstNameErrorCommand command = new SetFirstNameErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        // The lambda uses the method argument directly rather than the command's field; both hold
        // the same value.
        views.forEach(it -> it.setFirstNameError(error));
        viewCommands.afterApply(command);
    }

    @Override
    public final void setReadyState() {

        SetReadyStateCommand command = new SetReadyStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(RegistrationView::setReadyState);
        viewCommands.afterApply(command);
    }

    @Override
    public final void setMiddleNameError(boolean error) {

        SetMiddleNameErrorCommand command = new SetMiddleNameErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(it -> it.setMiddleNameError(error));
        viewCommands.afterApply(command);
    }

    @Override
    public final void setLastNameError(boolean error) {

        SetLastNameErrorCommand command = new SetLastNameErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(it -> it.setLastNameError(error));
        viewCommands.afterApply(command);
    }

    @Override
    public final void fillBirthdayField(String birthday) {

        FillBirthdayFieldCommand command = new FillBirthdayFieldCommand(birthday);
        // AddToEndSingleStrategy replaces any earlier birthday command here, so repeated picks
        // leave only the last text queued.
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(it -> it.fillBirthdayField(birthday));
        viewCommands.afterApply(command);
    }

    @Override
    public final void setProgressState(boolean progress) {

        SetProgressStateCommand command = new SetProgressStateCommand(progress);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(it -> it.setProgressState(progress));
        viewCommands.afterApply(command);
    }

    @Override
    public final void showRegistrationCheckAlertDialog(String title, String message, List<String> buttons) {

        ShowCheckAlertCommand command = new ShowCheckAlertCommand(title, message, buttons);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        views.forEach(it -> it.showRegistrationCheckAlertDialog(title, message, buttons));
        // For the alert, afterApply lets OneExecutionStateStrategy remove the command, so a view
        // that attaches later does not show the dialog again.
        viewCommands.afterApply(command);
    }
}
