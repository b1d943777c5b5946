/*
 * Gives Moxy a new DatePickerViewState on every getViewState call, used as the view state of the
 * appointment date picker presenter.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker;

import datepicker2.DatePickerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppointmentDatePickerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DatePickerViewState();
    }
}
