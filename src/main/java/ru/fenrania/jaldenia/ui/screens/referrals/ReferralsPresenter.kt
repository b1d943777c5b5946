/*
 * Drives the referrals screen. When the first view attaches, it runs the work inside
 * launchWithServiceContractCheck: a UI coroutine with an error handler calls loadContent, and a
 * cache refresh runs alongside it. The interactor and mapper are resolved lazily through Koin on
 * first access. Pull-to-refresh reruns the same cache refresh.
 */
package ru.fenrania.jaldenia.ui.screens.referrals

import ru.fenrania.jaldenia.ui.common.exceptions.createHandler
import app.ext.launchUIWithHandler
import app.referrals.loadContent
import app.interactors.ReferralsInteractor
import app.referrals.ReferralsView
import app.ui.updateCache
import moxy.InjectViewState
import org.koin.core.component.get
import referral.ui.ReferralMapper
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter

@InjectViewState
class ReferralsPresenter: LimitedByServiceContractPresenter<ReferralsView>() {

    val referralsRepository by lazy { get<ReferralsInteractor>() }
    val referralsService by lazy { get<ReferralMapper>() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchWithServiceContractCheck {
            launchUIWithHandler(createHandler()) {
                loadContent()
            }
            updateCache()
        }
    }

    /**
     * The spinner is switched on before the refresh starts and is only switched off by the
     * onComplete callback, so it stays visible until the cache action reports completion.
     */
    fun updateCache() {
        viewState.toggleSwipeToRefreshProgress(true)
        updateCache(
            cacheAction = { referralsRepository.updateCache() },
            onComplete  = { viewState.toggleSwipeToRefreshProgress(false) },
            null
        )

    }

    fun onRefresh() = updateCache()

}
