/*
 * Hands Moxy a new AddProfileViewState, which carries view commands from AddProfilePresenter to
 * the attached AddProfileView.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import addprofile.view.AddProfileViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddProfileViewState();
    }
}
