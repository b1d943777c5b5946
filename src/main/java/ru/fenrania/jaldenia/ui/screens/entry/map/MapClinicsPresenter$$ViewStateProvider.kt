/*
 * Open Kotlin class whose getViewState returns a new MapClinicsViewState each time, so no two
 * presenters share recorded commands.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map

import app.valmerio.MapClinicsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MapClinicsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Gives Moxy the view state that records commands for MapClinicsView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MapClinicsViewState()
}
