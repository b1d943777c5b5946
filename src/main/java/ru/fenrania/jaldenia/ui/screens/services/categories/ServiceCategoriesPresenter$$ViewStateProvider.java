/*
 * Gives Moxy a new ServiceCategoriesViewState per request; that object records commands sent to
 * ServiceCategoriesView.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import nn.ServiceCategoriesViewState;

public class ServiceCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServiceCategoriesViewState();
    }
}
