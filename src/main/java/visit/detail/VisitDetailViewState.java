/*
 * Records each visit-screen call as a Moxy ViewCommand so that views attached later still receive
 * it. Each public method builds a command with its arguments, passes it to
 * viewCommands.beforeApply, calls the same method on every attached view and then calls
 * afterApply. The command classes hold the arguments and replay them through apply, and the tag
 * and AddToEndSingleStrategy given to each command decide how the queue keeps it.
 */
package visit.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ui.visit.UiVisit;

/**
 * Replays the visit screen's commands to views that attach later.
 */
public final class VisitDetailViewState extends MvpViewState<VisitDetailView> implements VisitDetailView {

    public final class ShowProgressCommand extends ViewCommand<VisitDetailView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(VisitDetailView view) {
            view.showProgress();
        }
    }

    public final class ShowErrorCommand extends ViewCommand<VisitDetailView> {
        /**
         * The retry callback is stored with the command, so an error that is replayed still
         * retries through the same callback.
         */
        public final ErrorInfo info;
        public final Function0<Unit> retryCallback;

        public ShowErrorCommand(ErrorInfo info, Function0<Unit> retryCallback) {
            super("showError", AddToEndSingleStrategy.class);
            this.info = info;
            this.retryCallback = retryCallback;
        }

        @Override
        public final void apply(VisitDetailView view) {
            view.showError(info, retryCallback);
        }
    }

    public final class ShowVisitCommand extends ViewCommand<VisitDetailView> {
        public final UiVisit uiVisit;

        public ShowVisitCommand(UiVisit uiVisit) {
            super("showVisit", AddToEndSingleStrategy.class);
            this.uiVisit = uiVisit;
        }

        @Override
        public final void apply(VisitDetailView view) {
            view.showVisit(uiVisit);
        }
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and reaches the first view that attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // With no view, afterApply is skipped as well; it runs only after some view has
            // received the call.
            return;
        }
        for (VisitDetailView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showError(ErrorInfo info, Function0<Unit> retryCallback) {
        // Follows the same order as showProgress: queue first, then deliver, then afterApply.
        ShowErrorCommand command = new ShowErrorCommand(info, retryCallback);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VisitDetailView view : views) {
            view.showError(info, retryCallback);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showVisit(UiVisit uiVisit) {
        ShowVisitCommand command = new ShowVisitCommand(uiVisit);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VisitDetailView view : views) {
            view.showVisit(uiVisit);
        }
        viewCommands.afterApply(command);
    }
}
