/*
 * Supplies the Moxy view state for the detail presenter and returns a new SolroRexDetailViewState
 * on each getViewState call.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail

import solrorex.coroutines.SolroRexDetailViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SolroRexDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SolroRexDetailViewState()
    }
}
