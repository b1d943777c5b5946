/*
 * Moxy view state for the PIN screen: the presenter calls these PinInputView methods, and each one
 * wraps the call in a command, records it in the command queue under its strategy, then forwards
 * it to every attached view. When no view is attached the method returns after recording, so the
 * queue decides what a view sees once it attaches. Each command's tag and strategy mirror the
 * annotations on PinInputView, and the two must stay in step when either side changes.
 */
package pininput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

public final class PinInputViewState extends MvpViewState<PinInputView> implements PinInputView {

    /**
     * Runs once: the OneExecution strategy queues it in beforeApply and drops it in afterApply, so
     * it is not replayed on reattach. Its tag, delCharacter, differs from the method name.
     */
    public final class DeleteCharacterCommand extends ViewCommand<PinInputView> {
        public DeleteCharacterCommand() {
            super("delCharacter", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.deleteCharacter();
        }
    }

    public final class EnterCharacterCommand extends ViewCommand<PinInputView> {
        /**
         * Captured when the command is created so a queued command later delivers the same
         * character.
         */
        public final char character;

        public EnterCharacterCommand(char character) {
            // The tag enterCharacter is the same for every character, so commands for different
            // characters share one tag.
            super("enterCharacter", OneExecutionStateStrategy.class);
            this.character = character;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.enterCharacter(this.character);
        }
    }

    /**
     * Shares the deleteButtonVisibility tag with ShowDeleteButtonCommand, so
     * ReplaceSameTagStrategy can match either against the other.
     */
    public final class HideDeleteButtonCommand extends ViewCommand<PinInputView> {
        public HideDeleteButtonCommand() {
            super("deleteButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.hideDeleteButton();
        }
    }

    /**
     * Tagged description like ShowDescriptionCommand so the two are matched under one tag.
     */
    public final class HideDescriptionCommand extends ViewCommand<PinInputView> {
        public HideDescriptionCommand() {
            super("description", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.hideDescription();
        }
    }

    /**
     * Uses the skipCancel tag shared with ShowSkipButtonCommand.
     */
    public final class HideSkipButtonCommand extends ViewCommand<PinInputView> {
        public HideSkipButtonCommand() {
            super("skipCancel", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.hideSkipButton();
        }
    }

    public final class ShowDeleteButtonCommand extends ViewCommand<PinInputView> {
        public ShowDeleteButtonCommand() {
            super("deleteButtonVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.showDeleteButton();
        }
    }

    public final class ShowDescriptionCommand extends ViewCommand<PinInputView> {
        public ShowDescriptionCommand() {
            super("description", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.showDescription();
        }
    }

    public final class ShowSkipButtonCommand extends ViewCommand<PinInputView> {
        public ShowSkipButtonCommand() {
            super("skipCancel", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.showSkipButton();
        }
    }

    /**
     * Under AddToEndSingleStrategy a repeat removes the earlier copy and goes to the end of the
     * queue, and afterApply leaves it there, so a view attaching later still receives it once.
     */
    public final class ShowToolbarBackButtonCommand extends ViewCommand<PinInputView> {
        public ShowToolbarBackButtonCommand() {
            super("showToolbarBackButton", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.showToolbarBackButton();
        }
    }

    /**
     * One-execution like the character commands: shown to the views present now, or to the first
     * view that attaches if none is.
     */
    public final class ShowWrongPinCommand extends ViewCommand<PinInputView> {
        public ShowWrongPinCommand() {
            super("showWrongPin", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(PinInputView pinInputView) {
            pinInputView.showWrongPin();
        }
    }

    @Override // pininput.PinInputView
    public final void deleteCharacter() {
        ViewCommand deleteCharacterCommand = new DeleteCharacterCommand();
        // Queued before the attachment check so the command is not lost when no view is attached.
        this.viewCommands.beforeApply(deleteCharacterCommand);
        // Returning here skips afterApply, so the one-execution command stays queued and is
        // applied once a view attaches.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly, not through the command's apply.
        for (PinInputView pinInputView : this.views) {
            pinInputView.deleteCharacter();
        }
        // For the OneExecution strategy this removes the command again, after every view has seen
        // it.
        this.viewCommands.afterApply(deleteCharacterCommand);
    }

    @Override // pininput.PinInputView
    public final void enterCharacter(char character) {
        // Example: entering '7' while detached queues a command holding '7', which is applied to
        // the next attached view and then removed.
        ViewCommand enterCharacterCommand = new EnterCharacterCommand(character);
        this.viewCommands.beforeApply(enterCharacterCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.enterCharacter(character);
        }
        this.viewCommands.afterApply(enterCharacterCommand);
    }

    @Override // pininput.PinInputView
    public final void hideDeleteButton() {
        ViewCommand hideDeleteButtonCommand = new HideDeleteButtonCommand();
        this.viewCommands.beforeApply(hideDeleteButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.hideDeleteButton();
        }
        this.viewCommands.afterApply(hideDeleteButtonCommand);
    }

    @Override // pininput.PinInputView
    public final void hideDescription() {
        ViewCommand hideDescriptionCommand = new HideDescriptionCommand();
        this.viewCommands.beforeApply(hideDescriptionCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.hideDescription();
        }
        this.viewCommands.afterApply(hideDescriptionCommand);
    }

    @Override // pininput.PinInputView
    public final void hideSkipButton() {
        ViewCommand hideSkipButtonCommand = new HideSkipButtonCommand();
        this.viewCommands.beforeApply(hideSkipButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.hideSkipButton();
        }
        this.viewCommands.afterApply(hideSkipButtonCommand);
    }

    @Override // pininput.PinInputView
    public final void showDeleteButton() {
        ViewCommand showDeleteButtonCommand = new ShowDeleteButtonCommand();
        // Example: showDeleteButton then hideDeleteButton while detached both reach the queue with
        // tag deleteButtonVisibility, and the strategy's handling of that shared tag decides what
        // a later view receives.
        this.viewCommands.beforeApply(showDeleteButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.showDeleteButton();
        }
        this.viewCommands.afterApply(showDeleteButtonCommand);
    }

    @Override // pininput.PinInputView
    public final void showDescription() {
        ViewCommand showDescriptionCommand = new ShowDescriptionCommand();
        this.viewCommands.beforeApply(showDescriptionCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.showDescription();
        }
        this.viewCommands.afterApply(showDescriptionCommand);
    }

    @Override // pininput.PinInputView
    public final void showSkipButton() {
        ViewCommand showSkipButtonCommand = new ShowSkipButtonCommand();
        this.viewCommands.beforeApply(showSkipButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.showSkipButton();
        }
        this.viewCommands.afterApply(showSkipButtonCommand);
    }

    @Override // pininput.PinInputView
    public final void showToolbarBackButton() {
        ViewCommand showToolbarBackButtonCommand = new ShowToolbarBackButtonCommand();
        // A second call while detached leaves only one ShowToolbarBackButtonCommand in the queue.
        this.viewCommands.beforeApply(showToolbarBackButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.showToolbarBackButton();
        }
        this.viewCommands.afterApply(showToolbarBackButtonCommand);
    }

    @Override // pininput.PinInputView
    public final void showWrongPin() {
        ViewCommand showWrongPinCommand = new ShowWrongPinCommand();
        // Queued first so a wrong-PIN signal raised with no view attached is shown when one
        // attaches.
        this.viewCommands.beforeApply(showWrongPinCommand);
        if (hasNotView()) {
            return;
        }
        for (PinInputView pinInputView : this.views) {
            pinInputView.showWrongPin();
        }
        // Removes the command so a later reattach does not show the wrong-PIN state again.
        this.viewCommands.afterApply(showWrongPinCommand);
    }
}
