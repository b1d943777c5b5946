/*
 * Supplies the presenter's view state as a new ClinicViewState, which the presenter casts to
 * ClinicView when it sends commands.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.clinic.view.ClinicViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

 @SuppressWarnings({"rawtypes", "unchecked"})
 public class ClinicDetailsSheetDialogPresenter$$ViewStateProvider extends ViewStateProvider{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ClinicViewState();
    }
}
