/*
 * Gives Moxy a new CardViewState whenever AuthPresenter needs one to back its viewState calls.
 */
package ru.fenrania.jaldenia.ui.screens.auth

import app.ui.auth.CardViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CardViewState()
}
