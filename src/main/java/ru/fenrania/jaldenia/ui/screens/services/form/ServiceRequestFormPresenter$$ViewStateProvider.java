/*
 * Supplies Moxy with a new ServiceRequestFormViewState for the form presenter; the presenter's
 * commands reach the fragment through that object.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.services.request.ServiceRequestFormViewState;

public class ServiceRequestFormPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServiceRequestFormViewState();
    }

}
