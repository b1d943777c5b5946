/*
 * Gives Moxy a new HostsViewState for DebugPresenter, which passes the presenter's HostsView calls
 * on to the attached fragment.
 */
package ru.fenrania.jaldenia.ui.screens.debug;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.hosts.HostsViewState;

public class DebugPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    public DebugPresenter$$ViewStateProvider() {
    }

    @Override
    @NonNull
    public MvpViewState<? extends MvpView> getViewState() {
        return new HostsViewState();
    }
}
