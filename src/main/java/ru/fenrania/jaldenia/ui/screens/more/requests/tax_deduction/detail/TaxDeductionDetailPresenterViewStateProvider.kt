/*
 * Tells Moxy which view state the tax deduction detail presenter keeps its view commands in.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail

import app.taxdeduction.TaxDeductionDetailViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Hands Moxy a fresh TaxDeductionDetailViewState for each presenter, as the tree's other providers do. */
open class `TaxDeductionDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new instance per call, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return TaxDeductionDetailViewState()
    }
}
