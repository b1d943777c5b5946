package app.rating;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The rating prompt opens once and is not replayed when the view is recreated.
 */
@OneExecution
public interface RateAppView extends MvpView {

    /**
     * Opens the market so the user can rate the app.
     */
    void rateAppInMarket();
}
