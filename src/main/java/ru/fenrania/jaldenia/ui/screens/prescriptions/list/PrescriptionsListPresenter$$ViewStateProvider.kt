/*
 * Tells Moxy which view state the prescriptions list presenter uses.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list

import app.ui.listview.ListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the ListViewState that replays the list's commands to a reattached view. */
class `PrescriptionsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new instance per call, so presenters never share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ListViewState()
}
