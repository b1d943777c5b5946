/*
 * Lets Moxy create the requests history presenter's view state through ViewStateProvider.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import requests.history.SearchViewState

/**
 * Hands Moxy a fresh SearchViewState each time one is requested, which buffers the requests
 * history's commands for its SearchView.
 */
open class `RequestsHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a new SearchViewState on every call, so no two presenters share one command buffer.
     */
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return SearchViewState()
    }
}
