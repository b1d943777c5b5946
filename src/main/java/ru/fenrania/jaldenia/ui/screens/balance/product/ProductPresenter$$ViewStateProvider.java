/*
 * Each call builds a new ProductsViewState, so presenters given view states from here never share
 * recorded commands.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product;

import history.ProductsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that buffers commands for the product history view.
 */
public class ProductPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductsViewState();
    }
}
