/*
 * Moxy provider that returns a new PrivilegesForYouViewState on each call. This gives the
 * presenter the view state object through which its view commands reach the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.privileges.activation.PrivilegesForYouViewState;

public class PrivilegesForYouPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PrivilegesForYouViewState();
    }
}
