/*
 * Gives Moxy a new SmsViewState on every call, as the view state of SmsPresenter.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms;

import app.sms.SmsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SmsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SmsViewState();
    }
}
