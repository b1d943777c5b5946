/*
 * Inverts a referral's hidden-from-home flag through the repository inside withIO, shows overlay
 * progress during the write, then messages the outcome.
 */
package app.referrals

import app.ext.withIO
import referral.ui.UiReferral
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter

suspend fun ReferralsPresenter.onHideToggle(referral: UiReferral) {
    val newHideStatus = !referral.isHiddenFromHome
    viewState.toggleOverlayProgress(true)
    withIO {
        repository.setHiddenFromHome(referral.referralId, newHideStatus)
    }
    viewState.toggleOverlayProgress(false)
    // If the referral is now hidden, the hide-success text is shown; if it is now visible, the
    // show-success text.
    messenger.showMessage(
        if (newHideStatus) {
            R.string.referral_hide_success
        } else {
            R.string.referral_show_success
        }
    )
}
