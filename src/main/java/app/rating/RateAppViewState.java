package app.rating;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Each call records the command first and then runs it on every attached view.
 */
public final class RateAppViewState extends MvpViewState<app.rating.RateAppView> implements app.rating.RateAppView {

    /**
     * The constructor.
     */
    public RateAppViewState() {
        super();
    }

    /**
     * Implementation of {@link app.rating.RateAppView#rateAppInMarket()}
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     * 
     * @see app.rating.RateAppView
     */
    public void rateAppInMarket() {
        app.rating.RateAppViewState.RateAppCommand rateAppInMarketCommand = new app.rating.RateAppViewState.RateAppCommand();
        // Recorded even with no view attached, so a view that attaches later still gets the
        // command.
        viewCommands.beforeApply(rateAppInMarketCommand);

        // With no view, the command stays pending for the next view to attach.
        if (hasNotView()) return;

        for (app.rating.RateAppView view : views) {
            view.rateAppInMarket();
        }

        // Under one-execution strategy, the command is dropped after it is delivered once.
        viewCommands.afterApply(rateAppInMarketCommand);
    }

    /**
     * Implementation of command for {@link app.rating.RateAppView#rateAppInMarket()} method
     * Strategy of command: class moxy.viewstate.strategy.alias.OneExecution
     *
     * @see app.rating.RateAppView
     */
    public final class RateAppCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public RateAppCommand() {
            // The tag and strategy must match the annotation on RateAppView.
            super("rateAppInMarket", OneExecutionStateStrategy.class);
        }

        /**
         * Apply rateAppInMarket to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.rating.RateAppView) view).rateAppInMarket();
        }
    }
}
