/*
 * Tells Moxy which view state the patient document detail presenter writes its view commands into.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import patientdoc.detail.coroutines.PatientDocDetailViewState;

/**
 * Supplies the Moxy view state that stores PatientDocDetailView commands for replay on reattach.
 */
public class PatientDocDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance per call, so each presenter keeps its own commands.
        return new PatientDocDetailViewState();
    }
}
