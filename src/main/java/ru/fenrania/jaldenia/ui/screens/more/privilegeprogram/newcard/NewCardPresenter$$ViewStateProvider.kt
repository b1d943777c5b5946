package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.privilege.mvp.VelviRelViewState

// Moxy locates this provider by the presenter's class name.
open class `NewCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a fresh view state for each presenter instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = VelviRelViewState()
}
