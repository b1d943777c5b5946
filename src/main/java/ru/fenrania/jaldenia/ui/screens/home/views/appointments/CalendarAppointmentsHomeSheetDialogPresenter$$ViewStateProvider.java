/*
 * Supplies Moxy with the view state for CalendarAppointmentsHomeSheetDialogPresenter, returning a
 * new EmptyAppointmentsViewState on each call.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.appointments.cancel.EmptyAppointmentsViewState;

public class CalendarAppointmentsHomeSheetDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EmptyAppointmentsViewState();
    }
}
