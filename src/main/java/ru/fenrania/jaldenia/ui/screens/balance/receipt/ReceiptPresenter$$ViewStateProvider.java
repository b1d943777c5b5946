/*
 * Each getViewState call returns a new ReceiptViewState, which records the presenter's view
 * commands and replays them to a view that attaches later.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import receipt.ReceiptViewState;

/** Moxy's view state for ReceiptPresenter, written like the tree's other providers. */
public class ReceiptPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiptViewState();
    }
}
