/*
 * Screen commands a presenter sends to the message view. All use ReplaceSameTagStrategy except the
 * send-button toggle, which uses AddToEndSingle.
 */
package app.healthcare.message;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface HealthcareMessageView extends MvpView {

    @AddToEndSingle
    void setSendButtonEnabled(boolean enabled);

    void showProgress();

    void hideProgress();

    void showSuccessDialog();
}
