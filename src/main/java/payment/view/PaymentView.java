/*
 * Moxy view contract shared by payment screens; each annotation chooses how the view state keeps
 * the call for views that attach later.
 */
package payment.view;

import app.mvp.ReplaceSameTagStrategy;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

public interface PaymentView extends MvpView {
    /**
     * showAlert, hideAlert, showDialog and hideDialog all share the "alertVisibility" tag, so
     * alerts and dialogs fall under one tagged strategy.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "alertVisibility")
    void showAlert();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "alertVisibility")
    void hideAlert();

    /**
     * The two progress calls share their own tag, separate from the alert calls.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "progressVisibility")
    void showProgress();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "progressVisibility")
    void hideProgress();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "alertVisibility")
    void showDialog();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "nextButtonEnablement")
    void enableNextButton();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "nextButtonEnablement")
    void disableNextButton();


    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "alertVisibility")
    void hideDialog();

    /**
     * Runs once and is not replayed to a view that reattaches.
     */
    @OneExecution
    void hideKeyboard();
}
