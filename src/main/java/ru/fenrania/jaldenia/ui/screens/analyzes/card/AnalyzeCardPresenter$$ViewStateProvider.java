/*
 * Supplies Moxy with the analysis card's view state: each getViewState call returns a new
 * AnalyzeCardViewState.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import app.analyzes.AnalyzeCardViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnalyzeCardPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnalyzeCardViewState();
    }
}
