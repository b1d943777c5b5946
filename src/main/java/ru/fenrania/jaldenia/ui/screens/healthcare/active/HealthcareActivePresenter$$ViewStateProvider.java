/*
 * Every getViewState call constructs a fresh HealthcareActiveViewState, so a second presenter of
 * this screen does not inherit the commands of the first.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import healthcare.active.data.HealthcareActiveViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the framework the view state that records and replays the active healthcare view commands.
 */
public class HealthcareActivePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new HealthcareActiveViewState();
	}
}
