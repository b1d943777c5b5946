/*
 * Abstract base presenter for a list of requests: subclasses supply the item flow, the pager
 * screens and the fetching of items and months data. On first attach it starts the filtered-cache
 * subscription, ties data-source events to refresh, then refreshes once. Refresh shows progress,
 * fetches items off the main thread, hides progress, and only then loads months in a separate
 * launch. Deeplinks are chosen by which concrete subclass is running.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.base.list

import android.content.Context
import app.ext.launchUI as catchError
import app.ext.launchUI as launchJob
import app.ext.launchUI as launchSafe
import app.ext.withIO
import store.HistoryStore as DataSource
import ru.fenrania.jaldenia.ui.common.exceptions.defaultErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.withHandler as errorHandler
import app.interactors.SupportInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.koin.core.component.inject
import request.RequestListItem
import app.requests.RequestsView
import app.requests.loadMonths
import app.requests.subscribeToFilteredCache
import java.time.YearMonth
import ru.fenrania.jaldenia.domain.models.DeepLinkType
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.SolroRexPresenter
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.ZenlaLiaPresenter
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.PatientDocPresenter
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.TaxDeductionPresenter

abstract class RequestsPresenter : BasePresenter<RequestsView>() {

    /**
     * Koin resolves these lazily on first access, so the Koin graph must be started before they
     * are read.
     */
    protected val context: Context by inject()
    val stateFlow: SupportInteractor by inject()
    val dataSource: DataSource by inject()

    var options = listOf<String>()

    /**
     * The months chosen in the month selector (MonthSelectionListener); empty means no month filter.
     */
    val optionsState = MutableStateFlow(listOf<YearMonth>())
    /**
     * Any non-blank value makes refresh return early; whitespace alone counts as blank.
     */
    val searchState = MutableStateFlow("")

    abstract fun getUiItemsFlow(): Flow<List<RequestListItem>>

    abstract fun createPager(item: RequestListItem): FragmentScreen

    abstract fun getPager(): FragmentScreen

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchJob {
            subscribeToFilteredCache()
        }
        // Every event from dataSource calls refresh, so these are also skipped while a search is
        // active.
        subscribeUnitEvent(dataSource) { refresh() }
        refresh()
    }

    fun refresh() {
        // An active search query skips reloading the list
        if (searchState.value.isNotBlank()) {
            viewState.hideRefreshProgress()
            return
        }

        // Clears a whitespace-only query, e.g. "  " becomes "".
        searchState.value = ""
        // On failure, onError hides the progress indicator so it does not stay visible.
        catchError(errorHandler(::onError)) {
            viewState.showRefreshProgress()
            // Items are not returned here; the list reaches the view only through getUiItemsFlow,
            // collected in onFirstViewAttach.
            withIO { fetchItems() }
            viewState.hideRefreshProgress()
            // Months load only after items are fetched, and failures here use the default handler,
            // not onError.
            launchSafe(defaultErrorHandler()) {
                loadMonths()
            }
        }
    }

    private fun onError() {
        viewState.hideRefreshProgress()
    }

    /**
     * Called inside withIO from refresh, so implementations run off the main thread.
     */
    abstract suspend fun fetchItems()

    abstract suspend fun fetchMonthsData(): MonthsData

    override fun findDeeplinks(): List<Deeplink>? {
        val deeplink = when (this) {
            is TaxDeductionPresenter -> Deeplink(DeepLinkType.REQUESTS_TAX_DEDUCTION)
            is ZenlaLiaPresenter -> Deeplink(DeepLinkType.REQUESTS_SOLNOVIK_COPY)
            is SolroRexPresenter -> Deeplink(DeepLinkType.REQUESTS_GARNEZO_EXTRACT)
            is PatientDocPresenter -> Deeplink(DeepLinkType.REQUESTS_PATIENT_DOC)
            else -> null
        }
        // Returns null, not an empty list, when the subclass has no deeplink.
        return if (deeplink != null) listOf(deeplink) else null
    }
}
