/*
 * Supplies Moxy with a new ProfileEditViewState each time it asks for the view state of the
 * profile edit presenter.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.profileedit.ProfileEditViewState;

public class ProfileEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileEditViewState();
    }
}
