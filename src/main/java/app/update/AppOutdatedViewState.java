/*
 * Moxy view state for the outdated-app screen. Each call becomes a command that viewCommands
 * records before it is sent to every attached view. With no view attached, the command is only
 * recorded, to be applied when a view attaches. The two show commands use separate tags, while
 * openUpdateMarkets uses OneExecutionStateStrategy.
 */
package app.update;

import java.util.Iterator;

import app.mvp.ReplaceSameTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class AppOutdatedViewState extends MvpViewState<AppOutdatedView> implements AppOutdatedView {

    public final class ShowFlexibleStateCommand extends ViewCommand<AppOutdatedView> {
        public ShowFlexibleStateCommand() {
            // Its own tag keeps it apart from showImmediateState under ReplaceSameTagStrategy.
            super("showFlexibleState", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(AppOutdatedView appOutdatedView) {
            appOutdatedView.showFlexibleState();
        }
    }

    public final class OpenUpdateMarketsCommand extends ViewCommand<AppOutdatedView> {
        public OpenUpdateMarketsCommand() {
            // With OneExecutionStateStrategy, Moxy applies this command once and drops it
            // afterwards, so views that reattach do not reopen the markets.
            super("openUpdateMarkets", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AppOutdatedView appOutdatedView) {
            appOutdatedView.openUpdateMarkets();
        }
    }

    public final class ShowImmediateStateCommand extends ViewCommand<AppOutdatedView> {
        public ShowImmediateStateCommand() {
            // This tag differs from showFlexibleState's, so the strategy keys the two states
            // separately.
            super("showImmediateState", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(AppOutdatedView appOutdatedView) {
            appOutdatedView.showImmediateState();
        }
    }

    @Override
    public void openUpdateMarkets() {
        OpenUpdateMarketsCommand openUpdateMarketsCommand = new OpenUpdateMarketsCommand();
        // Recorded before the view check, so a call made while no view is attached still reaches
        // the next view to attach.
        this.viewCommands.beforeApply(openUpdateMarketsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AppOutdatedView) it.next()).openUpdateMarkets();
        }
        // afterApply is where a one-shot command is removed once it has run; the early return
        // skips it while no view is present.
        this.viewCommands.afterApply(openUpdateMarketsCommand);
    }

    @Override
    public void showFlexibleState() {
        ShowFlexibleStateCommand showFlexibleStateCommand = new ShowFlexibleStateCommand();
        this.viewCommands.beforeApply(showFlexibleStateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AppOutdatedView) it.next()).showFlexibleState();
        }
        this.viewCommands.afterApply(showFlexibleStateCommand);
    }

    @Override
    public void showImmediateState() {
        ShowImmediateStateCommand showImmediateStateCommand = new ShowImmediateStateCommand();
        this.viewCommands.beforeApply(showImmediateStateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AppOutdatedView) it.next()).showImmediateState();
        }
        this.viewCommands.afterApply(showImmediateStateCommand);
    }
}
