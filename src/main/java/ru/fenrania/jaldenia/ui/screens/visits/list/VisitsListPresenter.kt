/*
 * Drives a paged, searchable visit history with a month filter. observeItems streams visits from
 * the interactor's storage and shows loading as collection starts. fetchHistory fills the history
 * in pages of 10, and searchHistory pages the remote API. The results reach the view through
 * showItems or showSearchResult, and both map them through asUiVisit with the shared typesByMonth
 * map.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list

import app.ext.withIO
import app.interactors.VisitsInteractor
import kotlinx.coroutines.flow.onStart
import mappers.asUiVisit
import moxy.InjectViewState
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.VisitData
import ru.fenrania.jaldenia.domain.models.VisitsData
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter
import ui.visit.UiVisit
import visit.list.SearchView as VisitsListView

@InjectViewState
class VisitsListPresenter : HistorySearchWithMonthsPresenter<VisitsListView, VisitData, VisitsData>() {

    private val repository by lazy { get<VisitsInteractor>() }
    @JvmField val typesByMonth = mutableMapOf<Long, MutableSet<ui.visit.VisitDetailType>>()

    override fun observeItems() = repository.storage.observeVisits()
        .onStart {
            viewState.showLoading()
        }

    override suspend fun fetchHistory(nextPage: Boolean): Boolean {
        // nextPage asks for the following page of 10; otherwise loadUpdates refreshes. Both calls
        // run inside withIO, and their flag is returned as is.
        val allLoaded = if (nextPage) withIO { repository.loadNextPage(10) }
        else withIO { repository.loadUpdates(10) }
        return allLoaded
    }

    override suspend fun searchHistory(
        query: String?,
        monthsFilter: Set<String>,
        appendPage: Boolean,
        currentResult: VisitsData?
    ): Pair<VisitsData, Boolean> {
        // When appending, the search continues after the visits already held, so 20 held gives
        // startIndex 20; otherwise it starts at START_PAGE.
        val startIndex = if (appendPage && currentResult?.visits != null) {
            currentResult.visits.size
        } else START_PAGE

        val pageResult =
            withIO { repository.api.getVisitsPage(pageSize, startIndex, query, monthsFilter) }

        return if (appendPage && currentResult != null) {
            val data = currentResult + pageResult
            // Marks the search complete once count is at most startIndex + pageSize, e.g. count
            // 25, startIndex 20, pageSize 10 gives true.
            data to (pageResult.count <= startIndex + pageSize)
        } else pageResult to (pageResult.count <= pageSize)
    }

    override suspend fun loadSelectedMonths() = repository.api.getMonths().months

    override fun showItems(
        list: List<VisitData>,
        scrollOnTop: Boolean,
        observeItemsUpdates: Boolean
    ) {
        // An empty list hides the content rather than showing an empty list.
        if (list.isEmpty()) viewState.hideContent()
        else {
            val visits = list.asUiVisit(typesByMonth).sortedByDescending { it.visitDate }
            viewState.showItems(visits, scrollOnTop, observeItemsUpdates)
        }
    }

    override fun showSearchResult(
        result: VisitsData,
        query: String,
        hasInput: Boolean,
        fromLocalCache: Boolean,
        firstPage: Boolean
    ) {
        // Search results keep the API order, whereas showItems sorts newest first.
        val visits = result.visits.asUiVisit(typesByMonth)
        viewState.showSearchResults(visits, hasInput, fromLocalCache, firstPage)
    }

    private companion object {
        const val START_PAGE = 0
    }
}
