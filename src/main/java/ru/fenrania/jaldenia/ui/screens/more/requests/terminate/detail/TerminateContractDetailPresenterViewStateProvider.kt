/*
 * Gives Moxy a new TerminateContractDetailViewState on every call, as the view state for the
 * termination detail presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import terminate.contract.TerminateContractDetailViewState

open class `TerminateContractDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?>? {
        return TerminateContractDetailViewState()
    }
}
