/*
 * Supplies the view state for the pin-input presenter: each getViewState call builds a new
 * PinInputViewState instance.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pininput;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import pininput.PinInputViewState;

public class PinInputPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PinInputViewState();
    }
}
