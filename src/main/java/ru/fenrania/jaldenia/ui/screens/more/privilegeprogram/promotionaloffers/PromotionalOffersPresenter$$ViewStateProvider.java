/*
 * Gives Moxy a new PrivilegeProgramViewState on each call, as the view state between
 * PromotionalOffersPresenter and its PrivilegeProgramView.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import privilege.view.PrivilegeProgramViewState;

public class PromotionalOffersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PrivilegeProgramViewState();
    }
}
