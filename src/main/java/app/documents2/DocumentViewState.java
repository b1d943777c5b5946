package app.documents2;

import java.io.File;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

/**
 * Moxy view state for the document screen. Content commands replace each other by tag, and dialog
 * and download commands run once.
 */
public final class DocumentViewState extends MvpViewState<app.documents2.DocumentView> implements app.documents2.DocumentView {

    /**
     * The constructor.
     */
    public DocumentViewState() {
        super();
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showContent(String)}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     * 
     * @see app.documents2.DocumentView
     */
    public void showContent(String content) {
        app.documents2.DocumentViewState.ShowContentCommand showContentCommand = new app.documents2.DocumentViewState.ShowContentCommand(content);
        // Recorded before the view check so a view that attaches later receives it.
        viewCommands.beforeApply(showContentCommand);

        // With no view attached, the command waits in the queue.
        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showContent(content);
        }

        // One-execution commands are dropped here after delivery, and tagged commands stay.
        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showContent(String)} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowContentCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param content a initial parameter value.
         */
        public final String content;

        public ShowContentCommand(String content) {
            // Shares the contentVisibility tag with ShowContentFileCommand, so only the last
            // content shown is replayed.
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.content = content;
        }

        /**
         * Apply showContent to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showContent(content);
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showContentFile(File)}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.documents2.DocumentView
     */
    public void showContentFile(File file) {
        app.documents2.DocumentViewState.ShowContentFileCommand showContentFileCommand = new app.documents2.DocumentViewState.ShowContentFileCommand(file);
        viewCommands.beforeApply(showContentFileCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showContentFile(file);
        }

        viewCommands.afterApply(showContentFileCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showContentFile(File)} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowContentFileCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param file a initial parameter value.
         */
        public final File file;

        public ShowContentFileCommand(File file) {
            // Replaces any pending text content under the same tag.
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.file = file;
        }

        /**
         * Apply showContentFile to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showContentFile(file);
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#downloadDocument(String, String, Map)}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public void downloadDocument(String url, String fileName, Map<String, String> headers) {
        // The token headers live inside the command until it is delivered.
        app.documents2.DocumentViewState.DownloadDocumentCommand downloadDocumentCommand = new app.documents2.DocumentViewState.DownloadDocumentCommand(url, fileName, headers);
        viewCommands.beforeApply(downloadDocumentCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.downloadDocument(url, fileName, headers);
        }

        viewCommands.afterApply(downloadDocumentCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#downloadDocument(String, String, Map)} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public final class DownloadDocumentCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param url a initial parameter value.
         * @param fileName a initial parameter value.
         * @param headers a initial parameter value.
         */
        public final String url;
        public final String fileName;
        public final Map<String, String> headers;
        public DownloadDocumentCommand(String url, String fileName, Map<String, String> headers) {
            // One-execution strategy, so recreating the view does not start the download again.
            super("downloadDocument", OneExecutionStateStrategy.class);
            this.url = url;
            this.fileName = fileName;
            this.headers = headers;
        }

        /**
         * Apply downloadDocument to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).downloadDocument(url, fileName, headers);
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showTerminateContractAgreeDialog()}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public void showTerminateContractAgreeDialog() {
        app.documents2.DocumentViewState.ShowTerminateContractAgreeDialogCommand showTerminateContractAgreeDialogCommand = new app.documents2.DocumentViewState.ShowTerminateContractAgreeDialogCommand();
        viewCommands.beforeApply(showTerminateContractAgreeDialogCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showTerminateContractAgreeDialog();
        }

        viewCommands.afterApply(showTerminateContractAgreeDialogCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showTerminateContractAgreeDialog()} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowTerminateContractAgreeDialogCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public ShowTerminateContractAgreeDialogCommand() {
            // One execution, so the dialog is not shown again on recreation.
            super("showTerminateContractAgreeDialog", OneExecutionStateStrategy.class);
        }

        /**
         * Apply showTerminateContractAgreeDialog to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showTerminateContractAgreeDialog();
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showEmailSendSuccess(String)}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public void showEmailSendSuccess(String userEmail) {
        app.documents2.DocumentViewState.ShowEmailSendSuccessCommand showEmailSendSuccessCommand = new app.documents2.DocumentViewState.ShowEmailSendSuccessCommand(userEmail);
        viewCommands.beforeApply(showEmailSendSuccessCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showEmailSendSuccess(userEmail);
        }

        viewCommands.afterApply(showEmailSendSuccessCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showEmailSendSuccess(String)} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowEmailSendSuccessCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param userEmail a initial parameter value.
         */
        public final String userEmail;

        public ShowEmailSendSuccessCommand(String userEmail) {
            // The success message is shown once, not on every reattach.
            super("showEmailSendSuccess", OneExecutionStateStrategy.class);
            this.userEmail = userEmail;
        }

        /**
         * Apply showEmailSendSuccess to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showEmailSendSuccess(userEmail);
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showEmailInputDialog(String)}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public void showEmailInputDialog(String userEmail) {
        app.documents2.DocumentViewState.ShowEmailInputDialogCommand showEmailInputDialogCommand = new app.documents2.DocumentViewState.ShowEmailInputDialogCommand(userEmail);
        viewCommands.beforeApply(showEmailInputDialogCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showEmailInputDialog(userEmail);
        }

        viewCommands.afterApply(showEmailInputDialogCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showEmailInputDialog(String)} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowEmailInputDialogCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param userEmail a initial parameter value.
         */
        public final String userEmail;

        public ShowEmailInputDialogCommand(String  userEmail) {
            // The email dialog opens once, prefilled with the given address.
            super("showEmailInputDialog", OneExecutionStateStrategy.class);
            this.userEmail = userEmail;
        }

        /**
         * Apply showEmailInputDialog to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showEmailInputDialog(userEmail);
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#showTerminateContractDialog()}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public void showTerminateContractDialog() {
        app.documents2.DocumentViewState.ShowTerminateContractDialogCommand showTerminateContractDialogCommand = new app.documents2.DocumentViewState.ShowTerminateContractDialogCommand();
        viewCommands.beforeApply(showTerminateContractDialogCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.showTerminateContractDialog();
        }

        viewCommands.afterApply(showTerminateContractDialogCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#showTerminateContractDialog()} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.documents2.DocumentView
     */
    public final class ShowTerminateContractDialogCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public ShowTerminateContractDialogCommand() {
            // The dialog shows once per call.
            super("showTerminateContractDialog", OneExecutionStateStrategy.class);
        }

        /**
         * Apply showTerminateContractDialog to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).showTerminateContractDialog();
        }
    }

    /**
     * Implementation of {@link app.documents2.DocumentView#setFullscreenProgress(boolean)}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.documents2.DocumentView
     */
    public void setFullscreenProgress(boolean value) {
        app.documents2.DocumentViewState.SetFullscreenProgressCommand setFullscreenProgressCommand = new app.documents2.DocumentViewState.SetFullscreenProgressCommand(value);
        viewCommands.beforeApply(setFullscreenProgressCommand);

        if (hasNotView()) return;

        for (app.documents2.DocumentView view : views) {
            view.setFullscreenProgress(value);
        }

        viewCommands.afterApply(setFullscreenProgressCommand);
    }

    /**
     * Implementation of command for {@link app.documents2.DocumentView#setFullscreenProgress(boolean)} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.documents2.DocumentView
     */
    public final class SetFullscreenProgressCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param value a initial parameter value.
         */
        public final boolean value;

        public SetFullscreenProgressCommand(boolean value) {
            // Repeated calls keep only the latest progress value.
            super("setFullscreenProgress", ReplaceSameTagStrategy.class);
            this.value = value;
        }

        /**
         * Apply setFullscreenProgress to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.documents2.DocumentView) view).setFullscreenProgress(value);
        }
    }
}
