/*
 * Supplies Moxy with the view state for PinCheckPresenter, building a new PinCheckViewState on
 * each call.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.pincheck.PinCheckViewState;

public class PinCheckPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PinCheckViewState();
    }
}
