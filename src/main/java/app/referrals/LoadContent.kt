/*
 * Shows loading, then renders every referrals emission: sorted UI items when the list is
 * non-empty, otherwise the empty state.
 */
package app.referrals

import app.ext.flowOnIO
import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter

suspend fun ReferralsPresenter.loadContent() {
    viewState.showLoading()
    // collect suspends this call until the flow completes, so the screen is rendered again on each
    // emission.
    repository.referralsRepository.observeReferrals()
        .flowOnIO()
        .collect { result ->
            if (result.isNotEmpty()) {
                val uiItems = referralsService.toUiReferrals(
                    result.sortedWith(ReferralExpireDateComparator<Any>())
                )
                viewState.showContent(uiItems)
            } else {
                viewState.showEmpty()
            }
        }
}
