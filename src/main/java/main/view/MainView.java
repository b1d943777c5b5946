/*
 * Declares the main screen's view contract, where both calls are marked OneExecution, so moxy
 * delivers each of them once and does not replay it on reattach.
 */
package main.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.config.ConfigService;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

public interface MainView extends MvpView, ConfigService {

    @OneExecution
    void showExactAlarmsRequestDialog(Function1<? super Boolean, Unit> callback);

    @OneExecution
    void openBrowserLink(String url);
}
