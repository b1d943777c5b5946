/*
 * Supplies Moxy with a new EvaluationViewState for ZalriTixPresenter, through which the
 * presenter's view commands reach the attached EvaluationView.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import zalritix.EvaluationViewState;

public class ZalriTixPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new EvaluationViewState();
	}
}
