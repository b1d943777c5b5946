/*
 * Moxy view contract for the service request form. The interface-level ReplaceSameTagStrategy
 * covers the three state methods, while the send-button toggle overrides it with AddToEndSingle.
 */
package app.services.request;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import app.mvp.ReplaceSameTagStrategy;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface ServiceRequestFormView extends MvpView {
    void hideProgressState();

    void showProgressState();

    void showSuccessState();

    @AddToEndSingle
    void toggleSendButtonEnabled(boolean enabled);
}
