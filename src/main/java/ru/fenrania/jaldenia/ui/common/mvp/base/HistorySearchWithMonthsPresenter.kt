package ru.fenrania.jaldenia.ui.common.mvp.base

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.isActive
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter
import app.search.HistorySearchView
import app.search.SearchParams
import app.search.SearchResult
import app.search.requestSearchAndShowResult

/**
 * T is the item type of the history list and S the search result type passed to showSearchResult
 * and searchHistory.
 */
abstract class HistorySearchWithMonthsPresenter<View : HistorySearchView, T, S> :
    LimitedByServiceContractPresenter<View>() {

    companion object {
        private const val DEFAULT_OFFSET = 0
        private const val PAGE_SIZE = 10
        private const val DELAY_SEARCH = 300L
        private const val MIN_SEARCH = 3

        // With a search query entered the current results stay, otherwise the history is reloaded
        private fun HistorySearchWithMonthsPresenter<*, *, *>.showEmptyOrRefresh() {
            val isSearchMode = filterState.value.let { p -> p.query.isNotBlank() }
            if (isSearchMode) {
                viewState.hideLoading()
            } else {
                resetFilter()
                refreshHistory()
            }
        }
    }

    protected abstract fun showItems(items: List<T>, isHistory: Boolean, hasMore: Boolean)
    abstract fun showSearchResult(result: S, querySpan: String, hasFilter: Boolean, hasHistory: Boolean, clearPrevious: Boolean)

    protected abstract suspend fun fetchHistory(reload: Boolean): Boolean

    abstract suspend fun searchHistory(query: String?, months: Set<String>, reload: Boolean, dataSource: S?): Pair<S, Boolean>

    protected abstract fun observeItems(): Flow<List<T>>
    protected abstract suspend fun loadSelectedMonths(): List<String>

    var dataSource: SearchResult<S>? = null
    protected var loading: Boolean = false
    protected var searchJob: Job? = null
    var pendingRefresh: Boolean = false
    protected val pageSize: Int = PAGE_SIZE
    protected val contractRequired: Boolean = true

    protected val hasActiveFilter: Boolean
        get() = filterState.value.let { s ->
            s.query.isNotBlank() || s.months.isNotEmpty()
        }

    /** hasActiveFilter for the list screens' callbacks. */
    fun hasActiveFilter() = hasActiveFilter

    var monthList: List<String> = emptyList()
        protected set

    private var isHistory: Boolean = true
    private val filterState = MutableStateFlow(SearchParams())
    @JvmField val lastUpdate = MutableStateFlow(0L)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Startup runs only after the service contract check; the history stream is collected on
        // the UI scope for the presenter's lifetime.
        launchWithServiceContractCheck(isContractRequired) {
            showEmptyOrRefresh()
            launchUI { observeHistory() }
            launchUI { observeSearch() }
            afterAttachAction?.invoke()
        }
    }

    protected open val isContractRequired: Boolean get() = contractRequired

    protected open val afterAttachAction: (() -> Unit)? get() = null

    fun checkAndRefresh() {
        launchWithServiceContractCheck(isContractRequired) {
            showEmptyOrRefresh()
        }
    }

    private suspend fun observeHistory() {
        val state = observeItems()
        var lastUpdateTime = 0L
        state.collect { items ->
            if (items.isNotEmpty() && pendingRefresh) return@collect

            // Each emission stamps the filter with the current time and is shown only if that
            // stamp is not earlier than the last one shown: an emission in the same millisecond as
            // the previous one (both queued on the main thread) is newer data and is shown too.
            val nextUpdate = filterState.updateAndGet { f -> f.copy(lastUpdate = System.currentTimeMillis()) }.lastUpdate
            if (nextUpdate < lastUpdateTime) return@collect

            isHistory = true
            lastUpdateTime = nextUpdate

            val loadMore = filterState.value.loadMore
            // A full page (10 or more items) is taken to mean further pages may exist; 9 items
            // means the end was reached.
            val hasMore = items.size >= pageSize
            // The loadMore flag from the filter is passed in the isHistory position.
            showItems(items.toList(), loadMore, hasMore)
        }
    }

    /**
     * A query or months in the filter run requestSearchAndShowResult (on each change of the filter,
     * as the history collector stamps it too; an unchanged query shows the held result). With both
     * cleared after a search, the history is shown again.
     */
    private suspend fun observeSearch() {
        filterState.collect { params ->
            val hasFocus = hasActiveFilter() != loading
            if (hasActiveFilter) {
                searchRequest?.cancel()
                searchRequest = launchUIWithHandler(errorHandler { viewState.clearResults() }) {
                    requestSearchAndShowResult(params, dataSource?.params, params.loadMore, params.query, params.months, dataSource?.data, hasFocus)
                }
            } else if (loading) {
                searchRequest?.cancel()
                pendingRefresh = false
                showEmptyOrRefresh()
            }
            loading = hasActiveFilter()
        }
    }

    private var searchRequest: Job? = null

    open fun resetFilter() {
        dataSource = null
        filterState.update { SearchParams() }
    }

    fun refreshHistory() {
        launchUIWithHandler(errorHandler { viewState.hideLoading() }) {
            val offset = DEFAULT_OFFSET
            viewState.showEmptyState()
            // fetchHistory's result decides whether the view is in history mode.
            isHistory = fetchHistory(reload = false)
            lastUpdate.update { System.currentTimeMillis() }
            viewState.hideLoading()
        }
    }

    fun onHistoryMore() {
        launchUIWithHandler(errorHandler(null)) {
            isHistory = fetchHistory(reload = true)
        }
    }

    fun onMonthFilterClick() {
        launchUIWithHandler(errorHandler(null)) {
            monthList = withIO { loadSelectedMonths() }
            viewState.showResults(monthList, filterState.value.months)
        }
    }

    fun onSearchTextChanged(query: CharSequence) {
        searchJob?.cancel()
        searchJob = launchUI {
            delay(DELAY_SEARCH)
            // Debounce: each keystroke cancels the previous job, so only input that stays
            // unchanged for 300 ms reaches the filter; the isActive check stops a job cancelled
            // during the delay from writing.
            if (!isActive) return@launchUI
            val text = query.trim().toString()
            // A blank query is applied so clearing the field leaves search mode; queries of one or
            // two characters are ignored and the previous query stays in effect.
            if (text.isBlank() || text.length >= MIN_SEARCH) {
                filterState.update { s -> s.copy(query = text, loadMore = false) }
            }
        }
    }

    fun selectMonths(selectedMonths: Set<String>) {
        filterState.update { s -> s.copy(months = selectedMonths, loadMore = false) }
    }

    fun markStale() {
        // Setting loadMore also bumps lastUpdate, so the next emission is treated as newer.
        filterState.update { s -> s.copy(loadMore = true, lastUpdate = System.currentTimeMillis()) }
    }

    /** The "more" row's callbacks (MoreLoadReference): a query or month filter is in effect. */
    fun isSearchMode(): Boolean = hasActiveFilter

    /** The next page of the history. */
    fun loadMoreHistory() = onHistoryMore()

    /** The next page of the filtered list. */
    fun loadMoreSearchResults() = markStale()
}
