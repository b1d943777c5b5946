/*
 * Moxy view state for VelviRelView that turns each call into a command, forwards it to every
 * attached view and keeps it for replay. Each interface method wraps its argument in a ViewCommand
 * whose apply repeats the same call on one view.
 */
package app.privilege.mvp;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.domain.models.VelviRelData;

public final class VelviRelViewState extends MvpViewState<VelviRelView> implements VelviRelView {

    // View Commands
    public final class BindDataCommand extends ViewCommand {
        public final VelviRelData data;
        public BindDataCommand(VelviRelData data) {
            // The tag and AddToEndSingleStrategy let the command queue drop an earlier bindData
            // command before it keeps this one.
            super("bindData", AddToEndSingleStrategy.class);
            this.data = data;
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((VelviRelView) mvpView).bindData(this.data);
        }
    }

    public final class ToggleProgressCommand extends ViewCommand {
        public final boolean visible;
        public ToggleProgressCommand(boolean visible) {
            super("toggleProgressVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((VelviRelView) mvpView).toggleProgressVisibility(this.visible);
        }
    }

    @Override
    public final void bindData(VelviRelData data) {
        VelviRelViewState.BindDataCommand viewCommand = new VelviRelViewState.BindDataCommand(data);
        // beforeApply stores the command even when no view is attached, which is how a view that
        // attaches later still receives the data; afterApply is reached only when views were
        // present.
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }

        for (VelviRelView view : views) {
            view.bindData(data);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void toggleProgressVisibility(boolean visible) {
        VelviRelViewState.ToggleProgressCommand viewCommand = new VelviRelViewState.ToggleProgressCommand(visible);
        // Queued before the view check for the same reason as in bindData, so a view that attaches
        // later still gets the latest progress state.
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }

        for (VelviRelView view : views) {
            view.toggleProgressVisibility(visible);
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
