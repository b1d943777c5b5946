/*
 * View contract for the SMS code screen. Each method's annotation picks the Moxy strategy that its
 * command in DocumentsSmsViewState uses to keep or drop the call for views that attach later.
 */
package app.documents.sms;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

public interface DocumentsSmsView extends MvpView {
    /**
     * The tag resendSms is shared with updateResendCountdown, and showProgress and hideProgress
     * likewise share the tag progressVisibility.
     */
    @StateStrategyType(tag = "resendSms", value = ReplaceSameTagStrategy.class)
    void resendSms();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showDescription(String title, String description);

    @StateStrategyType(tag = "resendSms", value = ReplaceSameTagStrategy.class)
    void updateResendCountdown(int seconds);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWrongPin();
}
