/*
 * Supplies Moxy with the view state for the phone presenter, building a new PhoneViewState on each
 * getViewState call.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import auth.phone.view.PhoneViewState;

public class PhonePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhoneViewState();
    }
}
