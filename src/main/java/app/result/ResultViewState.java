/*
 * Moxy view state for ResultView: each method wraps its arguments in a ViewCommand, queues it
 * through viewCommands.beforeApply, forwards the call to every attached view and then calls
 * afterApply. If no view is attached, the method returns right after queuing, and the stored
 * command's apply replays the call once a view attaches.
 */
package app.result;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public class ResultViewState extends MvpViewState<ResultView> implements ResultView {
    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, but beforeApply has already put the command in the
        // queue.
        if (hasNotView()) return;
        for (ResultView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    public class ShowSuccessCommand extends ViewCommand {
        public ShowSuccessCommand() {
            super("showSuccess", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ResultView view = (ResultView) mvpView;
            view.showSuccess();
        }
    }

    @Override
    public void showErrorFullscreen(ErrorInfo error, Function0<Unit> block) {
        // The command keeps the block callback, so the same Function0 is handed to any view that
        // receives the replay, and it stays referenced for as long as the command is queued.
        ShowErrorFullscreenCommand command = new ShowErrorFullscreenCommand(error, block);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ResultView view : views) {
            view.showErrorFullscreen(error, block);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorFullscreenCommand extends ViewCommand {
        public final ErrorInfo error;
        public final Function0<Unit> block;

        public ShowErrorFullscreenCommand(ErrorInfo error, Function0<Unit> block) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.error = error;
            this.block = block;
        }

        @Override
        public void apply(MvpView mvpView) {
            ResultView view = (ResultView) mvpView;
            view.showErrorFullscreen(error, block);
        }
    }

    @Override
    public void toggleOverlayProgress(boolean show) {
        ToggleOverlayProgressCommand command = new ToggleOverlayProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (ResultView view : views) {
            view.toggleOverlayProgress(show);
        }
        viewCommands.afterApply(command);
    }

    public class ToggleOverlayProgressCommand extends ViewCommand {
        public final boolean show;

        public ToggleOverlayProgressCommand(boolean show) {
            // AddToEndSingleStrategy drops earlier ToggleOverlayProgressCommand entries before
            // adding this one, so show=true followed by show=false leaves only show=false to
            // replay.
            super("toggleOverlayProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView mvpView) {
            ResultView view = (ResultView) mvpView;
            view.toggleOverlayProgress(show);
        }
    }
}
