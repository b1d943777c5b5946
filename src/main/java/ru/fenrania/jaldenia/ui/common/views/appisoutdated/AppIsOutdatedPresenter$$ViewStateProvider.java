/*
 * Supplies Moxy with the view state for AppIsOutdatedPresenter, a new AppOutdatedViewState on each
 * call.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.update.AppOutdatedViewState;

public class AppIsOutdatedPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppOutdatedViewState();
    }
}
