/*
 * Lets Moxy create the primary presenter's view state.
 */
package ru.fenrania.jaldenia.ui.screens.primary;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.primary.presenter.PrimaryViewState;

/**
 * Supplies the Moxy view state that queues PrimaryView commands while no view is attached.
 */
public class PrimaryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance per call, so each presenter keeps its own queue.
        return new PrimaryViewState();
    }
}
