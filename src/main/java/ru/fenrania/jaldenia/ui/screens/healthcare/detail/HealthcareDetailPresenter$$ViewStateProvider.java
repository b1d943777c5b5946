/*
 * Gives Moxy a fresh HealthcareDetailViewState, which holds and replays view commands for the
 * detail presenter.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import app.healthcare.HealthcareDetailViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HealthcareDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new HealthcareDetailViewState();
    }
}
