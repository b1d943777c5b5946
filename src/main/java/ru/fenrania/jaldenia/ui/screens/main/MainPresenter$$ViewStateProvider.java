/*
 * Moxy takes from here a new MainViewState per call, which relays MainPresenter's commands to the
 * main view.
 */
package ru.fenrania.jaldenia.ui.screens.main;

import main.view.MainViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState();
    }
}
