/*
 * Gives Moxy a new CallBackViewState on every getViewState call, used as the view state of
 * CallBackPresenter.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback;

import presentation.callback.CallBackViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CallBackPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallBackViewState();
    }
}
