/*
 * Gives Moxy the view state for AboutAppPresenter, creating a new EmptyViewState on each
 * getViewState call.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import app.mvp.state.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AboutAppPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // The raw cast lets EmptyViewState be returned as the wildcard type.
        return (MvpViewState<? extends MvpView>) (MvpViewState) new EmptyViewState();
    }
}
