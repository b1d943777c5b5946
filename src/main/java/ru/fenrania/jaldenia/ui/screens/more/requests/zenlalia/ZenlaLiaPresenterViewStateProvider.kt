/*
 * Gives Moxy a RequestsViewState for ZenlaLiaPresenter's view, creating a new one on every call.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.requests.RequestsViewState

class `ZenlaLiaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RequestsViewState()
    }
}
