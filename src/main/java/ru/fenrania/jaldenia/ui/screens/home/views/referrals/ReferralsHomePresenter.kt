/*
 * Presents the referrals section of the home screen. When the view first attaches, it updates the
 * referrals cache on the IO context. refreshData observes the stored referrals and passes each
 * emission through ReferralsFilteringCollector. It sorts non-empty lists by expiry date, maps them
 * to UI models and shows them, and shows loading for an empty list.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.referrals

import app.checklist.SectionCompletionTracker.Section
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.ext.flowOnIO
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.ReferralsInteractor
import app.referrals.home.ReferralExpireDateComparator
import app.referrals.home.ReferralsFilteringCollector
import app.referrals.home.ReferralsHomeMvpView
import kotlinx.coroutines.flow.FlowCollector
import moxy.InjectViewState
import org.koin.core.component.get
import referral.ui.ReferralMapper
import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter

@InjectViewState
class ReferralsHomePresenter : BaseHomeViewPresenter<ReferralsHomeMvpView>() {

    companion object {
        const val START_INDEX = 0
    }

    val referralsInteractor: ReferralsInteractor by lazy { get() }
    private val referralMapper: ReferralMapper by lazy { get() }

    override val sectionType = Section.REFERRALS

    /**
     * Suspends the caller until referralsInteractor.updateCache finishes on the IO context.
     */
    override suspend fun updateCacheCallbackIO() {
        withIO {
            referralsInteractor.updateCache()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Any failure of the first cache update goes to the handler built by
        // ErrorHandling.handlerFor for this presenter.
        launchUIWithHandler(ErrorHandling.handlerFor(this)) {
            withIO {
                referralsInteractor.updateCache()
            }
        }
    }

    override suspend fun refreshData() {
        referralsInteractor.storageRepository
            .observeReferrals()
            .flowOnIO()
            .collect(
                ReferralsFilteringCollector(
                    FlowCollector {
                        // An empty list is treated as not yet loaded, so the view shows loading
                        // instead of empty content.
                        if (it.isNotEmpty()) {
                            // sortedWith returns a new list ordered by
                            // ReferralExpireDateComparator and leaves the emitted list as it was.
                            val referrals = it.sortedWith(
                                ReferralExpireDateComparator()
                            )
                            viewState.showContent(referralMapper.toUiReferrals(referrals))
                        } else {
                            viewState.showLoading()
                        }
                    }
                )
            )
    }
}
