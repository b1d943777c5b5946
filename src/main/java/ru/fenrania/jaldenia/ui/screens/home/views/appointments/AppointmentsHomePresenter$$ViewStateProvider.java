/*
 * Each call returns a new AppointmentsHomeViewState, so every presenter instance records its
 * commands apart from the others and replays only its own to its view.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.appointments.cancel.AppointmentsHomeViewState;

/**
 * Moxy finds this class by name and takes from it the view state AppointmentsHomePresenter
 * sends its view commands to.
 */
public class AppointmentsHomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AppointmentsHomeViewState();
    }
}
