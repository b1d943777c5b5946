/*
 * Supplies the registration presenter's view state; each getViewState call creates a new
 * RegistrationViewStateImpl instance.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration;

import app.registration.ui.RegistrationViewStateImpl;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationViewStateImpl();
    }
}
