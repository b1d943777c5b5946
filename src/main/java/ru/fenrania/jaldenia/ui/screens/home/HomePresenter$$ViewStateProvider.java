/*
 * Supplies Moxy with a new HomeViewState on each call; HomePresenter's commands reach HomeView
 * through that object.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.home2.HomeViewState;

public class HomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeViewState();
    }
}
