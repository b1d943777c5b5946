/*
 * Provides the shared refresh cycle for home-screen section presenters. On first attach it
 * subscribes to two event sources: ContractService events restart the data collection, and
 * SectionTrackerBase events reload the cache. The cache reload then marks the section complete and
 * restarts the collection. cacheJob holds the single running refreshData job, so each restart
 * replaces the previous one.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.base

import app.checklist.SectionCompletionTracker
import app.checklist.SectionTrackerBase
import contract.ContractService
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.ext.launchUIWithHandler
import app.home.HomeView
import kotlinx.coroutines.Job
import app.ui.launch as launchWithCallback
import org.koin.core.component.get
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

abstract class BaseHomeViewPresenter<V : HomeView> : BasePresenter<V>() {

    abstract val sectionType: SectionCompletionTracker.Section
    private val dataSource by lazy { get<ContractService>() }
    private val cacheStore by lazy { get<SectionTrackerBase>() }
    /**
     * At most one collection job is kept; it is replaced on every resubscribe.
     */
    private var cacheJob: Job? = null
    private val homeSections by lazy { get<SectionCompletionTracker>() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUnitEvent(dataSource, ::resubscribeToCache)
        subscribeUnitEvent(cacheStore, ::updateCache)
        resubscribeToCache()
    }

    fun resubscribeToCache() {
        // Cancels the old collector first, so two refreshData loops never update the view at once.
        cacheJob?.cancel(null)
        cacheJob =
            launchUIWithHandler(this, ErrorHandling.handlerWithAction(this, { viewState.showLoading() })) {
                // Loading is hidden before collecting, so refreshData can show it again, for
                // example on an empty list.
                viewState.hideLoading()
                refreshData()
            }
    }

    // Refreshes the cache in the background, then resubscribes to it
    private fun updateCache() {
        // The second lambda marks the section complete and restarts collection after the reload;
        // the error handler's empty action leaves the view as it is.
        launchWithCallback(
            this,
            { updateCacheCallbackIO() },
            { homeSections.markCompleted(sectionType); resubscribeToCache() },
            ErrorHandling.handlerWithAction(this, {})
        )
    }

    abstract suspend fun refreshData()

    abstract suspend fun updateCacheCallbackIO()
}
