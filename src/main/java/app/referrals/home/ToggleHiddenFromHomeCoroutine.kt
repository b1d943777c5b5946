/*
 * Hides a referral from the home screen: an overlay progress covers a withIO call to the referrals
 * interactor keyed by the referral's id. A snackbar then confirms the change, and its text is
 * picked from the same flag that is written.
 */
package app.referrals.home

import app.ext.withIO
import referral.ui.UiReferral
import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomePresenter
import ru.fenrania.fdocmob.R

data class ToggleHiddenFromHomeCoroutine(
    private val presenter: ReferralsHomePresenter,
    private val referral: UiReferral
) : suspend () -> Unit {
    /** The form the Java callers build it in, with the unused completion last. */
    constructor(
        presenter: ReferralsHomePresenter,
        referral: UiReferral,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(presenter, referral)

    override suspend fun invoke() {
        // The referral is always hidden here
        val hidden = true
        presenter.viewState.toggleOverlayProgress(true)
        // This suspends until the interactor returns, and the overlay stays up until then.
        withIO {
            presenter.referralsInteractor
                .setHiddenFromHome(referral.referralId, hidden)
        }
        presenter.viewState.toggleOverlayProgress(false)
        presenter.messenger.showSnackbar(
            if (hidden) {
                R.string.referral_hide_success
            } else {
                R.string.referral_show_success
            }
        )
    }
}
