/*
 * Moxy view state that records the signing screen's commands and forwards them to views. Each
 * method wraps its argument in a command and hands it to viewCommands.beforeApply so the strategy
 * can keep it. If no view is attached, the method returns at once. Otherwise it calls the same
 * method on every attached view and then afterApply. Kept commands reach views that attach later
 * through their apply methods.
 */
package documents.sign;

import java.util.List;

import app.documents.UiDocument;
import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public final class DocumentsSignViewState extends MvpViewState<DocumentsSignView> implements DocumentsSignView {

    @Override
    public final void showSuccess(boolean success) {
        ShowSuccessCommand command = new ShowSuccessCommand(success);
        viewCommands.beforeApply(command);
        // With no view attached, the command stays only in viewCommands, and afterApply is skipped
        // as well.
        if (hasNotView()) {
            return;
        }
        for (DocumentsSignView view : views) {
            view.showSuccess(success);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showContent(List<UiDocument> items) {
        ShowContentCommand command = new ShowContentCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSignView view : views) {
            view.showContent(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void setFullscreenProgress(boolean show) {
        SetFullscreenProgressCommand command = new SetFullscreenProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DocumentsSignView view : views) {
            view.setFullscreenProgress(show);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag "showSuccess" equals the method name, so every success command carries the same tag.
     */
    public final class ShowSuccessCommand extends ViewCommand {
        public final boolean success;

        public ShowSuccessCommand(boolean success) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.success = success;
        }

        @Override
        public final void apply(MvpView view) {
            ((DocumentsSignView) view).showSuccess(success);
        }
    }

    /**
     * Holds the list reference it was given, so a replay shows that same list object.
     */
    public final class ShowContentCommand extends ViewCommand {
        public final List<UiDocument> items;

        public ShowContentCommand(List<UiDocument> items) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.items = items;
        }

        @Override
        public final void apply(MvpView view) {
            ((DocumentsSignView) view).showContent(items);
        }
    }

    /**
     * apply casts the MvpView to DocumentsSignView before calling it.
     */
    public final class SetFullscreenProgressCommand extends ViewCommand {
        public final boolean show;

        public SetFullscreenProgressCommand(boolean show) {
            super("setFullscreenProgress", ReplaceSameTagStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(MvpView view) {
            ((DocumentsSignView) view).setFullscreenProgress(show);
        }
    }
}
