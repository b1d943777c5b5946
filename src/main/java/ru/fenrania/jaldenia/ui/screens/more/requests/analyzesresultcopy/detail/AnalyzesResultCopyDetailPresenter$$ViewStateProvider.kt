/*
 * Kotlin form of a Moxy view state provider; the return type is declared nullable, yet the body
 * always returns a new view state.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail

import calraro.AnalyzesResultCopyDetailViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Hands Moxy a fresh AnalyzesResultCopyDetailViewState for each presenter. */
open class `AnalyzesResultCopyDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?>? {
        return AnalyzesResultCopyDetailViewState()
    }
}
