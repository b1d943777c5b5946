/*
 * Tells Moxy which view state type to create for the prescription detail presenter.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import app.prescription.ui.PrescriptionDetailViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the presenter's view state, which replays commands to the fragment when it reattaches
 * (written like the tree's other providers; the presenter has none in the tree).
 */
public class PrescriptionDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance per call, so each presenter gets its own command history and never shares
        // one.
        return new PrescriptionDetailViewState();
    }
}
