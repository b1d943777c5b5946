package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.privilege.card.VelviRelViewState

/**
 * Supplies VelviRelViewState so the presenter's view commands go through that view state.
 */
class `VelviRelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = VelviRelViewState()
}
