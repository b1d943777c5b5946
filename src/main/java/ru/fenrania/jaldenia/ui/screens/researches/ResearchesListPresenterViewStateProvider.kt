/*
 * Gives Moxy a new ResearchesViewState for ResearchesListPresenter, which records view commands
 * and replays them to reattached views.
 */
package ru.fenrania.jaldenia.ui.screens.researches

import researches.mvp.ResearchesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResearchesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ResearchesViewState()
    }
}
