/*
 * Moxy asks for the view state when it creates HealthcareVersionsPresenter; the new
 * HealthcareVersionsViewState returned here carries that presenter's commands to the attached
 * versions view.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.healthcare2.HealthcareVersionsViewState;

/** Moxy's view state provider of HealthcareVersionsPresenter (the tree has none), as its neighbours are written. */
public class HealthcareVersionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HealthcareVersionsViewState();
    }
}
