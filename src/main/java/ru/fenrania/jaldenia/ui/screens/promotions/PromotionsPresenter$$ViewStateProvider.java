/*
 * Supplies Moxy with a new PromotionsViewState each time it asks for the view state of the
 * promotions presenter.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import promotions.PromotionsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromotionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromotionsViewState();
    }
}
