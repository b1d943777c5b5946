/*
 * Moxy view state for ProgressView that records each call as a command and forwards it to attached
 * views. Commands share one of two tags, nextButtonEnablement or progressVisibility, and use
 * ReplaceSameTagStrategy, so a new command replaces any earlier command with the same tag. A view
 * that attaches later gets only the latest button state and the latest progress state. With no
 * view attached, the command is registered but not applied.
 */
package newpassword;

import app.mvp.ReplaceSameTagStrategy;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public final class ProgressViewState extends MvpViewState<ProgressView> implements ProgressView {

    /**
     * Shares its tag with the disable command so the two replace each other.
     */
    public final class EnableNextButtonCommand extends ViewCommand<ProgressView> {
        public EnableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ProgressView progressView) {
            progressView.enableNextButton();
        }
    }

    public final class DisableNextButtonCommand extends ViewCommand<ProgressView> {
        public DisableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ProgressView progressView) {
            progressView.disableNextButton();
        }
    }

    /**
     * Shares its tag with the show command, so for example showProgress then hideProgress leaves
     * only the hide command to replay.
     */
    public final class HideProgressCommand extends ViewCommand<ProgressView> {
        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ProgressView progressView) {
            progressView.hideProgress();
        }
    }

    public final class ShowProgressCommand extends ViewCommand<ProgressView> {
        public ShowProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ProgressView progressView) {
            progressView.showProgress();
        }
    }

    @Override // newpassword.ProgressView
    public final void disableNextButton() {
        DisableNextButtonCommand disableNextButtonCommand = new DisableNextButtonCommand();
        // Registering before the view check keeps the command for a view that attaches later.
        this.viewCommands.beforeApply(disableNextButtonCommand);
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call before afterApply runs.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProgressView) it.next()).disableNextButton();
        }
        this.viewCommands.afterApply(disableNextButtonCommand);
    }

    @Override // newpassword.ProgressView
    public final void enableNextButton() {
        EnableNextButtonCommand enableNextButtonCommand = new EnableNextButtonCommand();
        this.viewCommands.beforeApply(enableNextButtonCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProgressView) it.next()).enableNextButton();
        }
        this.viewCommands.afterApply(enableNextButtonCommand);
    }

    @Override // newpassword.ProgressView
    public final void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // With no view attached this returns here, and a later view receives only the hidden
        // state.
        this.viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProgressView) it.next()).hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override // newpassword.ProgressView
    public final void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProgressView) it.next()).showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }
}
