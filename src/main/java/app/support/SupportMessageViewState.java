/*
 * Moxy view state for SupportMessageView. Each of its six view methods builds a command, passes it
 * to viewCommands.beforeApply, forwards the call to every attached view and then passes the
 * command to afterApply. Four commands use AddToEndSingleStrategy, so for later views the queue
 * keeps only the latest title, send flag, progress flag and image list. The two dialog commands
 * use OneExecutionStateStrategy, so each is delivered once. When no view is attached, forwarding
 * and afterApply are skipped and the command waits in the queue for the next attach.
 */
package app.support;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import photochooser.AttachmentModels.ImageAttachment;

public final class SupportMessageViewState extends MvpViewState<SupportMessageView> implements SupportMessageView {

    /**
     * Carries the toolbar title; AddToEndSingleStrategy drops any earlier title command, so only
     * the newest title is replayed.
     */
    public final class SetToolbarTitleCommand extends ViewCommand {
        public final String title;

        public SetToolbarTitleCommand(String str) {
            super("setToolbarTitle", AddToEndSingleStrategy.class);
            this.title = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).setToolbarTitle(this.title);
        }
    }

    /**
     * Has no payload; OneExecutionStateStrategy removes it once it reaches a view, so the
     * attach-image dialog is not reopened when the view reattaches.
     */
    public final class ShowAttachImageDialogCommand extends ViewCommand {
        public ShowAttachImageDialogCommand() {
            super("showAttachImageDialog", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).showAttachImageDialog();
        }
    }

    /**
     * Has the same one-shot behavior as the attach dialog: it is kept queued while no view is
     * attached and removed once delivered.
     */
    public final class ShowSuccessDialogCommand extends ViewCommand {
        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).showSuccessDialog();
        }
    }

    /**
     * Holds the progress flag, and only the newest toggle survives in the queue. For example,
     * calling true then false replays just false, so a reattached view sees the current overlay
     * state.
     */
    public final class ToggleOverlayProgressCommand extends ViewCommand {
        public final boolean visible;

        public ToggleOverlayProgressCommand(boolean z) {
            super("toggleOverlayProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).toggleOverlayProgress(this.visible);
        }
    }

    /**
     * Holds the send-button flag, with the same latest-only replay as the progress toggle.
     */
    public final class ToggleSendEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public ToggleSendEnabledCommand(boolean z) {
            super("toggleSendEnabled", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).toggleSendEnabled(this.enabled);
        }
    }

    /**
     * Holds the image list; a later updateImages replaces this command, so a reattached view is
     * rebuilt from the newest list only.
     */
    public final class UpdateImagesCommand extends ViewCommand {
        public final List<ImageAttachment> images;

        public UpdateImagesCommand(List<ImageAttachment> list) {
            super("updateImages", AddToEndSingleStrategy.class);
            this.images = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((SupportMessageView) mvpView).updateImages(this.images);
        }
    }

    @Override
    public final void setToolbarTitle(String str) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(str);
        // beforeApply runs first so the strategy records the command whether or not any view is
        // attached.
        this.viewCommands.beforeApply(setToolbarTitleCommand);
        if (!hasNotView()) {
            Iterator<SupportMessageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setToolbarTitle(str);
            }
            // Reached only with views attached; afterApply lets the strategy settle the queue
            // after delivery.
            this.viewCommands.afterApply(setToolbarTitleCommand);
        }
    }

    @Override
    public final void toggleSendEnabled(boolean enabled) {
        ToggleSendEnabledCommand toggleSendEnabledCommand = new ToggleSendEnabledCommand(enabled);
        this.viewCommands.beforeApply(toggleSendEnabledCommand);
        if (!hasNotView()) {
            Iterator<SupportMessageView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().toggleSendEnabled(enabled);
            }
            this.viewCommands.afterApply(toggleSendEnabledCommand);
        }
    }

    @Override
    public final void updateImages(List<ImageAttachment> images) {
        UpdateImagesCommand updateImagesCommand = new UpdateImagesCommand(images);
        this.viewCommands.beforeApply(updateImagesCommand);
        // Early-return form of the same check: with no view attached, the command stays queued for
        // the next attach.
        if (hasNotView()) {
            return;
        }
        Iterator<SupportMessageView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().updateImages(images);
        }
        this.viewCommands.afterApply(updateImagesCommand);
    }

    @Override
    public final void toggleOverlayProgress(boolean visible) {
        ToggleOverlayProgressCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(visible);
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportMessageView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().toggleOverlayProgress(visible);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }

    @Override
    public final void showAttachImageDialog() {
        ShowAttachImageDialogCommand showAttachImageDialogCommand = new ShowAttachImageDialogCommand();
        // A dialog requested while no view is attached stays queued and is shown once a view
        // attaches.
        this.viewCommands.beforeApply(showAttachImageDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportMessageView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showAttachImageDialog();
        }
        // For this one-shot strategy, afterApply drops the command so the dialog is not shown
        // again on reattach.
        this.viewCommands.afterApply(showAttachImageDialogCommand);
    }

    @Override
    public final void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        this.viewCommands.beforeApply(showSuccessDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<SupportMessageView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showSuccessDialog();
        }
        // As with the attach dialog, afterApply removes the delivered success dialog command from
        // the queue.
        this.viewCommands.afterApply(showSuccessDialogCommand);
    }
}
