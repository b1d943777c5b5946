/*
 * Supplies Moxy with a new AppointmentsViewState each time it asks for a view state.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AppointmentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AppointmentsViewState()
}
