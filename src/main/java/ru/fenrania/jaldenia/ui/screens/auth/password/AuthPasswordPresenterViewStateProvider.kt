/*
 * Supplies Moxy with the presenter's view state, creating a new PaymentViewState on each call to
 * match its PaymentView type.
 */
package ru.fenrania.jaldenia.ui.screens.auth.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import payment.view.PaymentViewState

class `AuthPasswordPresenter$$ViewStateProvider`() : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PaymentViewState()
}
