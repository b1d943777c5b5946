/*
 * Supplies Moxy's view state for DoctorProfilePresenter, building a new DoctorProfileViewState
 * each time getViewState is called.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile

import app.doctorprofile.DoctorProfileViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DoctorProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DoctorProfileViewState()
    }
}
