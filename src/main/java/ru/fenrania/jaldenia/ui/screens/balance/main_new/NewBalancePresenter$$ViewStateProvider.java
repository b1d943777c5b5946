/*
 * Supplies Moxy with a new ProductsViewState for each NewBalancePresenter, so view commands are
 * kept and replayed to views that attach later.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import presentation.products.ProductsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NewBalancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductsViewState();
    }
}
