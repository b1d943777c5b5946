/*
 * Gives Moxy the view state for OpmuPresenter: each call to getViewState returns a new
 * OpmuViewState.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.editors.OpmuViewState;

public class OpmuPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OpmuViewState();
    }
}
