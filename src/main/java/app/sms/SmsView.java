/*
 * Defines the Moxy view contract for the SMS code screen. Each method's strategy annotation
 * decides whether the view state keeps that call and how, so it can be replayed when a view
 * attaches.
 */
package app.sms;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import org.jetbrains.annotations.NotNull;

import app.mvp.ReplaceSameTagStrategy;

public interface SmsView extends MvpView {

    /**
     * showProgress and hideProgress share the "progressVisibility" tag.
     */
    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "resendSms", value = ReplaceSameTagStrategy.class)
    void showResendSms();

    @StateStrategyType(tag = "description", value = ReplaceSameTagStrategy.class)
    void showDescription(@NotNull String phoneNumber, String companyNumber);

    /**
     * Shares the "resendSms" tag with showResendSms.
     */
    @StateStrategyType(tag = "resendSms", value = ReplaceSameTagStrategy.class)
    void setResendCountdown(int seconds);

    /**
     * With AddToEndSingle, Moxy keeps only the latest showKeyboard call, placed at the end of the
     * command queue.
     */
    @AddToEndSingle
    void showKeyboard();

    /**
     * With OneExecutionStateStrategy, the wrong-pin signal is delivered once and is not replayed
     * on a later attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWrongPin();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();
}
