/*
 * Gives Moxy a new ServiceGroupsViewState on each request; that object records the commands the
 * presenter sends to its ServiceGroupsView.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import app.servicegroups.async.ServiceGroupsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ServiceGroupsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServiceGroupsViewState();
    }
}
