/*
 * Gives Moxy a fresh BindDataViewState on each call, as the view state between
 * PromotionalOfferPresenter and its PrivilegeView.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.privilege.viewstate.BindDataViewState;

public class PromotionalOfferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BindDataViewState();
    }
}
