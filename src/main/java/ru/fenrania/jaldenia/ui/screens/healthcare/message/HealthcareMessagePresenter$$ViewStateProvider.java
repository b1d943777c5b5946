/*
 * Supplies Moxy with a HealthcareMessageViewState, through which the presenter's view commands
 * pass to attached views.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import app.healthcare.message.HealthcareMessageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HealthcareMessagePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new HealthcareMessageViewState();
	}
}
