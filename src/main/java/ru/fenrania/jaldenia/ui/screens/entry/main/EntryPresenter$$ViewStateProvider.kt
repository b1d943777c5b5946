/*
 * Gives Moxy a new EntryViewState each time it asks for the entry screen's view state.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main

import jaldenia.entry.view.EntryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = EntryViewState()
}
