/*
 * Gives Moxy a new AnalyzesHomeViewState, through which the analyzes home presenter's view
 * commands pass.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import app.analyzes2.AnalyzesHomeViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnalyzesHomePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnalyzesHomeViewState();
    }
}
