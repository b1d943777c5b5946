/*
 * Gives Moxy a new AppIsOutdatedViewState for AppIsOutdatedDialogPresenter on each call to
 * getViewState.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import outdated.AppIsOutdatedViewState;

public class AppIsOutdatedDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppIsOutdatedViewState();
    }
}
