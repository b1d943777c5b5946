/*
 * Moxy view state that sits between the presenter and the attached PinCheckView instances. Each
 * interface method wraps its arguments in a matching ViewCommand and hands it to
 * viewCommands.beforeApply so the command's strategy can record it. It then forwards the call to
 * every attached view and finally calls afterApply. With no view attached, the method returns
 * right after beforeApply, and the recorded command is applied when a view attaches. The tags and
 * strategies in the command constructors match the annotations on PinCheckView.
 */
package app.pincheck;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import family.model.ShortUserWithFullNameData;

/**
 * views and viewCommands come from MvpViewState: views holds the attached views, and viewCommands
 * is the queue whose strategies decide which commands are kept.
 */
public final class PinCheckViewState extends MvpViewState<PinCheckView> implements PinCheckView {
    @Override
    public final void hideBiometricsButton() {
        HideBiometricsButtonCommand command = new HideBiometricsButtonCommand();
        // Recording comes first, because with no view attached the stored command is the only
        // record of this call.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the strategy has no chance to drop the command, and
        // it stays queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        // Broadcast to every attached view: with two views, both hide the button before afterApply
        // runs once.
        for (PinCheckView view : views) {
            view.hideBiometricsButton();
        }
        // afterApply lets the strategy decide the command's fate now that views have received it.
        // For one-execution commands, Moxy removes it here.
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideDeleteButton() {
        HideDeleteButtonCommand command = new HideDeleteButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.hideDeleteButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showWarningDescription(String description) {
        // The text is captured in the command, so a view that attaches later receives the same
        // string that attached views got now.
        ShowWarningDescriptionCommand command = new ShowWarningDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showWarningDescription(description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showBiometricLogin() {
        // One-execution: if no view is attached, the request waits in the queue and is applied to
        // the first view that attaches.
        ShowBiometricLoginCommand command = new ShowBiometricLoginCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showBiometricLogin();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void delCharacter() {
        // Delete keeps the one-execution pattern, so each press removes one character on the view
        // and a held command does so only once.
        DelCharacterCommand command = new DelCharacterCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.delCharacter();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDescription(String description) {
        // Shares the description tag with the warning, hint and plain variants, so a view can
        // receive any of the four through the same group.
        ShowErrorDescriptionCommand command = new ShowErrorDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showErrorDescription(description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showHintDescription(String description) {
        ShowHintDescriptionCommand command = new ShowHintDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showHintDescription(description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showDeleteButton() {
        ShowDeleteButtonCommand command = new ShowDeleteButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showDeleteButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showBiometricsButton() {
        // Same tag as hideBiometricsButton; the view reads the grouped state as the biometrics
        // button's visibility.
        ShowBiometricsButtonCommand command = new ShowBiometricsButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showBiometricsButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showResetPinDialog() {
        // The dialog request is dropped by the strategy after delivery, so an attaching view does
        // not reopen a dialog that was already shown.
        ShowResetPinDialogCommand command = new ShowResetPinDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showResetPinDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void enterCharacter(char character) {
        // The char is stored in the command, so a queued press still enters the same digit when a
        // view attaches.
        EnterCharacterCommand command = new EnterCharacterCommand(character);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.enterCharacter(character);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showDescription(String description) {
        ShowDescriptionCommand command = new ShowDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showDescription(description);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showWrongPin() {
        // One-execution, so the wrong-PIN feedback plays once and is not shown again when the
        // screen reattaches.
        ShowWrongPinCommand command = new ShowWrongPinCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showWrongPin();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showAvatar(ShortUserWithFullNameData avatar) {
        // The avatar object is passed by reference into the command and to each view; nothing here
        // copies it.
        ShowAvatarCommand command = new ShowAvatarCommand(avatar);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinCheckView view : views) {
            view.showAvatar(avatar);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores the call's arguments. apply casts the MvpView to PinCheckView and
     * repeats the same method with those arguments.
     */
    public final class ShowAvatarCommand extends ViewCommand {
        public final ShortUserWithFullNameData avatar;

        public ShowAvatarCommand(ShortUserWithFullNameData avatar) {
            // The tag and strategy must match the annotation on PinCheckView.showAvatar, because
            // the strategy selects commands by these two values.
            super("showAvatar", AddToEndSingleStrategy.class);
            this.avatar = avatar;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showAvatar(avatar);
        }
    }

    public final class ShowDescriptionCommand extends ViewCommand {
        public final String description;

        public ShowDescriptionCommand(String description) {
            // Same description tag as the error, hint and warning commands, so the strategy groups
            // all four when it updates the queue.
            super("description", ReplaceSameTagStrategy.class);
            this.description = description;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showDescription(description);
        }
    }

    public final class ShowErrorDescriptionCommand extends ViewCommand {
        public final String description;

        public ShowErrorDescriptionCommand(String description) {
            super("description", ReplaceSameTagStrategy.class);
            this.description = description;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showErrorDescription(description);
        }
    }

    public final class ShowHintDescriptionCommand extends ViewCommand {
        public final String description;

        public ShowHintDescriptionCommand(String description) {
            super("description", ReplaceSameTagStrategy.class);
            this.description = description;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showHintDescription(description);
        }
    }

    public final class ShowWarningDescriptionCommand extends ViewCommand {
        public final String description;

        public ShowWarningDescriptionCommand(String description) {
            super("description", ReplaceSameTagStrategy.class);
            this.description = description;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showWarningDescription(description);
        }
    }

    public final class EnterCharacterCommand extends ViewCommand {
        public final char character;

        public EnterCharacterCommand(char character) {
            // The tag is used only for this command; the one-execution strategy removes it after
            // it reaches a view.
            super("enterCharacter", OneExecutionStateStrategy.class);
            this.character = character;
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).enterCharacter(character);
        }
    }

    public final class DelCharacterCommand extends ViewCommand {
        public DelCharacterCommand() {
            super("delCharacter", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).delCharacter();
        }
    }

    public final class ShowWrongPinCommand extends ViewCommand {
        public ShowWrongPinCommand() {
            super("showWrongPin", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showWrongPin();
        }
    }

    public final class HideDeleteButtonCommand extends ViewCommand {
        public HideDeleteButtonCommand() {
            // Hide and show commands for the delete button share deleteButtonVisibility, matching
            // the interface annotations, so the strategy can replace one with the other.
            super("deleteButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).hideDeleteButton();
        }
    }

    public final class ShowDeleteButtonCommand extends ViewCommand {
        public ShowDeleteButtonCommand() {
            super("deleteButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showDeleteButton();
        }
    }

    public final class ShowBiometricsButtonCommand extends ViewCommand {
        public ShowBiometricsButtonCommand() {
            // Show and hide commands for the biometrics button share biometricsButtonVisibility,
            // so the strategy acts on them as one visibility state.
            super("biometricsButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showBiometricsButton();
        }
    }

    public final class HideBiometricsButtonCommand extends ViewCommand {
        public HideBiometricsButtonCommand() {
            super("biometricsButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).hideBiometricsButton();
        }
    }

    public final class ShowResetPinDialogCommand extends ViewCommand {
        public ShowResetPinDialogCommand() {
            // One-execution strategy, matching showResetPinDialog on the interface.
            super("showResetPinDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showResetPinDialog();
        }
    }

    public final class ShowBiometricLoginCommand extends ViewCommand {
        public ShowBiometricLoginCommand() {
            // One-execution strategy: the biometric prompt request is delivered once.
            super("showBiometricLogin", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((PinCheckView) view).showBiometricLogin();
        }
    }
}
