/*
 * Moxy view contract for the payment form that adds sum, suggestion and next-button calls to
 * PaymentView.
 */
package payment.form;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;
import payment.PaymentView;

public interface PaymentFormView extends PaymentView {

    /**
     * OneExecution: a sum sent while no view is attached reaches the next view once, then is
     * dropped.
     */
    @OneExecution
    void setSum(String sum);

    @AddToEndSingle
    void bindSuggestions(List<Float> suggestions);

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "nextButtonEnablement")
    void enableNextButton();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "nextButtonEnablement")
    void disableNextButton();
}
