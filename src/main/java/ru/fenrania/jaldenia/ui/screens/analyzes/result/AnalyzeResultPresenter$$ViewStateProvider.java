/*
 * Gives Moxy a new AnalyzeResultViewState on each request; it records commands for
 * AnalyzeResultView on behalf of the result presenter.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result;

import analyzes.result.AnalyzeResultViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnalyzeResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnalyzeResultViewState();
    }
}
