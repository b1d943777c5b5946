/*
 * Supplies the registration-type presenter's view state; each getViewState call creates a new
 * RegistrationTypesViewState instance.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration_types;

import registration.types.RegistrationTypesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationTypesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationTypesViewState();
    }
}
