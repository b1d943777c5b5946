/*
 * getViewState constructs a new PrescriptionsEventsViewState per call, so the home screen's
 * prescriptions block receives only what its own presenter recorded.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.prescriptions;

import app.prescriptions.PrescriptionsEventsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the view state that replays commands to the prescriptions home view after it
 * reattaches.
 */
public class PrescriptionsHomePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PrescriptionsEventsViewState();
    }
}
