/*
 * Gives Moxy a new ServicesViewState for the services presenter; the presenter's commands reach
 * the fragment through that object.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import services.ServicesViewState;

public class ServicesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new ServicesViewState();
    }

}
