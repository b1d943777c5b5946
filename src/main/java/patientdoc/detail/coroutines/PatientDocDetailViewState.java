/*
 * Moxy view state for the detail screen: the presenter calls these methods in place of the view
 * itself. Each call becomes a ViewCommand that goes into the command queue, is forwarded to every
 * attached view, and is then reported back to the queue. The queue keeps or drops each command by
 * the strategy class it names, so a view that attaches later is brought up to date by replaying
 * what was kept. Each nested command stores its call's arguments and repeats the same view method
 * in apply.
 */
package patientdoc.detail.coroutines;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.mvp.ReplaceSameTagStrategy;
import patientdoc.PatientDocDetailState;

public final class PatientDocDetailViewState
        extends MvpViewState<PatientDocDetailView>
        implements PatientDocDetailView {

    @Override
    public final void showFilePickerDialog() {
        PatientDocDetailViewState.ShowFilePickerDialogCommand command =
                new PatientDocDetailViewState.ShowFilePickerDialogCommand();
        // beforeApply has to run first so the command is recorded even when no view is attached
        // and can be replayed on the next attach.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so with no view the command stays pending under its
        // strategy; under OneExecutionStateStrategy the file picker then opens once the next view
        // attaches.
        if (hasNotView()) return;
        // Every attached view gets the call, so with two views attached, both show the picker.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showFilePickerDialog();
        }
        // afterApply runs only after all views have received the call; for a one-execution command
        // this is where it leaves the queue.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void downloadFile(String fileUrl, String filename) {
        // The command captures both fileUrl and filename, so a replay passes the same pair the
        // presenter sent.
        PatientDocDetailViewState.DownloadFileCommand command =
                new PatientDocDetailViewState.DownloadFileCommand(fileUrl, filename);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.downloadFile(fileUrl, filename);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showContent(PatientDocDetailState content) {
        // Tagged showContent with ReplaceSameTagStrategy, which decides from that tag how this
        // command is kept alongside earlier showContent calls.
        PatientDocDetailViewState.ShowContentCommand command =
                new PatientDocDetailViewState.ShowContentCommand(content);
        this.viewCommands.beforeApply(command);
        // With no view attached, the content waits in the queue and is applied when a view
        // attaches.
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showContent(content);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDocumentTypeDialog(List<String> types,
                                             String selected) {
        PatientDocDetailViewState.ShowDocumentTypeDialogCommand command =
                new PatientDocDetailViewState.ShowDocumentTypeDialogCommand(types, selected);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showDocumentTypeDialog(types, selected);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConfirmDeleteDialog() {
        PatientDocDetailViewState.ShowConfirmDeleteDialogCommand command =
                new PatientDocDetailViewState.ShowConfirmDeleteDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showConfirmDeleteDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSuccess(String message) {
        PatientDocDetailViewState.ShowSuccessCommand command =
                new PatientDocDetailViewState.ShowSuccessCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showSuccess(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDatePickerDialog(LocalDate date) {
        PatientDocDetailViewState.ShowDatePickerDialogCommand command =
                new PatientDocDetailViewState.ShowDatePickerDialogCommand(date);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            PatientDocDetailView view = (PatientDocDetailView) iterator.next();
            view.showDatePickerDialog(date);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Command for showContent whose tag is the method name and whose strategy is the app's
     * ReplaceSameTagStrategy from app.mvp.
     */
    public final class ShowContentCommand extends ViewCommand<PatientDocDetailView> {
        public final PatientDocDetailState content;

        public ShowContentCommand(PatientDocDetailState content) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.content = content;
        }

        /**
         * The queue calls apply when replaying to a newly attached view, repeating the original
         * call with the stored argument.
         */
        @Override
        public final void apply(PatientDocDetailView view) {
            view.showContent(this.content);
        }
    }

    /**
     * Argument-free command; OneExecutionStateStrategy runs it on the views present, or on the
     * next one to attach, and then drops it from the queue.
     */
    public final class ShowFilePickerDialogCommand extends ViewCommand<PatientDocDetailView> {

        public ShowFilePickerDialogCommand() {
            super("showFilePickerDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.showFilePickerDialog();
        }
    }

    /**
     * Holds the choices and the current selection for one delivery of the type dialog.
     */
    public final class ShowDocumentTypeDialogCommand extends ViewCommand<PatientDocDetailView> {
        public final List<String> types;
        public final String selected;

        public ShowDocumentTypeDialogCommand(List<String> types,
                                             String selected) {
            super("showDocumentTypeDialog", OneExecutionStateStrategy.class);
            this.types = types;
            this.selected = selected;
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.showDocumentTypeDialog(this.types, this.selected);
        }
    }

    /**
     * Carries the success text under the showSuccess tag.
     */
    public final class ShowSuccessCommand extends ViewCommand<PatientDocDetailView> {
        public final String message;

        public ShowSuccessCommand(String message) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.showSuccess(this.message);
        }
    }

    /**
     * One-execution command with no arguments, so repeated calls each ask for a separate
     * confirmation dialog.
     */
    public final class ShowConfirmDeleteDialogCommand extends ViewCommand<PatientDocDetailView> {

        public ShowConfirmDeleteDialogCommand() {
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.showConfirmDeleteDialog();
        }
    }

    /**
     * Keeps the requested date for a single delivery of the date picker.
     */
    public final class ShowDatePickerDialogCommand extends ViewCommand<PatientDocDetailView> {
        public final LocalDate date;

        public ShowDatePickerDialogCommand(LocalDate date) {
            super("showDatePickerDialog", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.showDatePickerDialog(this.date);
        }
    }

    /**
     * One-execution command, so a file download is started at most once per call, even across a
     * reattach.
     */
    public final class DownloadFileCommand extends ViewCommand<PatientDocDetailView> {
        public final String fileUrl;
        public final String filename;

        public DownloadFileCommand(String fileUrl,
                                   String filename) {
            super("downloadFile", OneExecutionStateStrategy.class);
            this.fileUrl = fileUrl;
            this.filename = filename;
        }

        @Override
        public final void apply(PatientDocDetailView view) {
            view.downloadFile(this.fileUrl, this.filename);
        }
    }
}
