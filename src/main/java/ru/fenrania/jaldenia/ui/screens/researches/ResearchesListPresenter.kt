/*
 * Supplies the researches history screen through its base presenter. Local storage provides an
 * observed list and shows loading when collection starts. Network search pages through results by
 * offset. fetchHistory pulls either the next page or a refreshed first page, 10 items at a time.
 * Stored items are re-sorted newest first before display, while search results go to the view
 * unchanged.
 */
package ru.fenrania.jaldenia.ui.screens.researches

import app.ext.withIO
import app.interactors.ResearchesInteractor
import app.interactors.loadMonths
import app.interactors.observeResearches
import app.interactors.search
import researches.mvp.ResearchesView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import moxy.InjectViewState
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.ResearchData
import ru.fenrania.jaldenia.domain.models.ResearchesData
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter

@InjectViewState
class ResearchesListPresenter : HistorySearchWithMonthsPresenter<ResearchesView, ResearchData, ResearchesData>() {

    private val repository: ResearchesInteractor by lazy { get<ResearchesInteractor>() }

    override fun observeItems(): Flow<List<ResearchData>> {
        return repository
            .storageRepository
            .observeResearches()
            .onStart { viewState.showLoading() }
    }

    override suspend fun searchHistory(
        searchString: String?,
        selectedMonths: Set<String>,
        loadMore: Boolean,
        previous: ResearchesData?,
    ): Pair<ResearchesData, Boolean> {
        // The offset is the count of items already held, so with 40 previous items the next
        // request starts at 40. A new search, or a missing previous result, starts at 0.
        val offset = if (loadMore) previous?.items?.size ?: 0 else 0
        val data = withIO {
            repository.netRepository.search(
                searchString = searchString,
                selectedMonths = selectedMonths,
                paging = pageSize,
                offset = offset,
            )
        }
        // Earlier pages are appended to only when loading more. A fresh query replaces them
        // entirely.
        val allData = if (loadMore && previous != null)
            previous + data
        else
            data
        // The flag is true when the latest page came back shorter than pageSize. For example, 7
        // items against a pageSize of 20 marks the end of results, while a full page leaves it
        // false.
        return allData to (data.items.size < pageSize)
    }

    override suspend fun loadSelectedMonths(): List<String> {
        return repository.netRepository.loadMonths().months
    }

    /**
     * These fetches use a fixed size of 10, independent of the pageSize used by search.
     */
    override suspend fun fetchHistory(nextPage: Boolean): Boolean {
        return if (nextPage) {
            withIO { repository.loadResearchesNextPage(10) }
        } else {
            withIO { repository.refreshResearches(10) }
        }
    }

    /**
     * The list is sorted newest first by ResearchDateComparator on every call, whatever order
     * storage emits it in.
     */
    override fun showItems(list: List<ResearchData>, clear: Boolean, hasNextPageLoading: Boolean) {
        val sortedItems = list.sortedWith(ResearchDateComparator())
        viewState.showResearches(sortedItems, clear, hasNextPageLoading)
    }

    override fun showSearchResult(
        result: ResearchesData,
        query: String,
        clear: Boolean,
        hasNextPageLoading: Boolean,
        showHistory: Boolean,
    ) {
        viewState.showSearchResults(result.items, clear, hasNextPageLoading, showHistory)
    }

}
