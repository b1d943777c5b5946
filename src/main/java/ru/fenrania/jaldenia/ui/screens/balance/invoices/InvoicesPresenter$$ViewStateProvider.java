/*
 * Gives Moxy a new InvoicesViewState for each InvoicesPresenter; that view state keeps view
 * commands and replays them to views that attach.
 */
package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import invoices.InvoicesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InvoicesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvoicesViewState();
    }
}
