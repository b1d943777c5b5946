/*
 * Supplies the Moxy view state for VisitsListPresenter, returning a new ReplaceUsersBlock instance
 * on each getViewState call.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import visit.list.SearchViewState as ReplaceUsersBlock

class `VisitsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ReplaceUsersBlock()
}
