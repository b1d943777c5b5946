/*
 * Tells Moxy which view state the prescription cancellation presenter writes its view commands
 * into.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation;

import app.cancellation.PrescriptionCancellationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the presenter's view state (written like the tree's other providers; the tree has none
 * for this presenter).
 */
public class PrescriptionCancellationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance for each presenter, so commands are never shared.
        return new PrescriptionCancellationViewState();
    }
}
