/*
 * Returns a new AnalyzesViewState on every getViewState call, as the Moxy view state for the
 * analyzes list presenter.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list

import analyzes.AnalyzesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AnalyzesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AnalyzesViewState()
    }
}
