/*
 * Gives Moxy a new RequestsViewState whenever AnalyzesResultCopyPresenter needs a view state.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy

import app.requests.RequestsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AnalyzesResultCopyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RequestsViewState()
    }
}
