/*
 * Gives Moxy a new UserProfileViewState on every getViewState call, so each presenter keeps its
 * own queue of view commands.
 */
package ru.fenrania.jaldenia.ui.common.views.usertop;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.userprofile.UserProfileViewState;

public class UserProfileTopPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserProfileViewState();
    }
}
