/*
 * Supplies the recovery presenter's view state: each getViewState call returns a new
 * RecoveryViewState instance.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.recovery.RecoveryViewState;

public class RecoveryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecoveryViewState();
    }
}
