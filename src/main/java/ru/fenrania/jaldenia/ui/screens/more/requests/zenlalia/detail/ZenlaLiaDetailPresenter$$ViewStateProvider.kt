package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail

import app.zenlalia.detail.ZenlaLiaDetailViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy provider that supplies a fresh ZenlaLiaDetailViewState for the presenter.
 */
open class `ZenlaLiaDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ZenlaLiaDetailViewState()
}
