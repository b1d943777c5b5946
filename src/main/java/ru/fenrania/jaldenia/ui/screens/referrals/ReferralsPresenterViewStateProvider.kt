/*
 * Gives Moxy a new ReferralsViewState for ReferralsPresenter, which records view commands and
 * replays them to reattached views.
 */
package ru.fenrania.jaldenia.ui.screens.referrals

import app.referrals.ReferralsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReferralsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ReferralsViewState()
    }

}
