/*
 * Moxy view state for UpdateStateView: updateState becomes an UpdateStateCommand that is queued,
 * forwarded to every attached view, then passed to afterApply. With no view attached the command
 * stays queued, and a view that attaches later receives it through apply.
 */
package app.viewstate;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class UpdateStateViewState extends MvpViewState<UpdateStateView> implements UpdateStateView {
    @Override
    public final void updateState(final boolean firstFlag, final boolean secondFlag) {
        final UpdateStateCommand value = new UpdateStateCommand(firstFlag, secondFlag);
        this.viewCommands.beforeApply(value);
        if (this.hasNotView()) {
            return;
        }
        final Iterator<UpdateStateView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().updateState(firstFlag, secondFlag);
        }
        this.viewCommands.afterApply(value);
    }

    /**
     * AddToEndSingleStrategy drops any earlier updateState command when a new one is queued, so a
     * re-attached view gets only the latest pair of flags.
     */
    public final class UpdateStateCommand extends ViewCommand<UpdateStateView> {

        public final boolean firstFlag;
        public final boolean secondFlag;

        public UpdateStateCommand(final boolean firstFlag, final boolean secondFlag) {
            super("updateState", AddToEndSingleStrategy.class);
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        @Override
        public final void apply(UpdateStateView mvpView) {
            mvpView.updateState(firstFlag, secondFlag);
        }
    }
}
