package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.privilege.PrivilegeProgramJoinViewState

// Moxy locates this provider by the presenter's class name.
open class `PrivilegeProgramJoinPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new view state is created on each call, so state is not shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = PrivilegeProgramJoinViewState()
}
