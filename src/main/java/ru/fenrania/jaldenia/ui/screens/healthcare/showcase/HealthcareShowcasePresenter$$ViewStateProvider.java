/*
 * Supplies Moxy with a HealthcareShowcaseViewState, through which the showcase presenter's
 * commands reach attached views.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import healthcare.HealthcareShowcaseViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HealthcareShowcasePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new HealthcareShowcaseViewState();
	}
}
