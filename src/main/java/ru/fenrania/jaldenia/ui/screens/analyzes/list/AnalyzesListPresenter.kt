/*
 * Loads analyses in pages for the list screen and passes them to the view, either as search
 * results filtered by query and months or as an unfiltered history held in resultsFlow. Both
 * loading overrides take an append flag: they take the offset from the items already held, fetch
 * pageSize items on the IO context, put new pages after old ones, and report whether the last page
 * has been reached. observeItems exposes resultsFlow. openAnalyzeDetails records an event and then
 * navigates to an analysis card.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list

import analyzes.AnalyzesView
import app.interactors.ItemsRepositoryHolder
import app.interactors.fetchItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import mapper.toAnalyzeItems
import moxy.InjectViewState
import navigation.Screens
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.AnalysisDetailsOpened
import ru.fenrania.jaldenia.domain.models.AnalyzeData
import ru.fenrania.jaldenia.domain.models.AnalyzesData
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter
import app.ext.withIO

@InjectViewState
class AnalyzesListPresenter : HistorySearchWithMonthsPresenter<AnalyzesView, AnalyzeData, AnalyzesData>() {

    private val analysesService by lazy { get<ItemsRepositoryHolder>() }

    val resultsFlow = MutableStateFlow<List<AnalyzeData>>(emptyList())

    override suspend fun loadSelectedMonths(): List<String> {
        return analysesService.repository.getMonths().months
    }

    override suspend fun searchHistory(
        query: String?,
        months: Set<String>,
        append: Boolean,
        results: AnalyzesData?,
    ): Pair<AnalyzesData, Boolean> {

        // A new search starts at 0, and appending continues after what is already loaded. For
        // example, 40 held results give offset 40.
        val offset = if (append) {
            results?.results?.size ?: 0
        } else {
            0
        }

        var data = withIO {
            analysesService.repository.getItems(
                filter = query,
                months = months,
                limit = pageSize,
                offset = offset,
            )
        }

        if (append && results != null) {
            // Earlier pages come first, so the combined result keeps the order in which pages were
            // loaded.
            data = results + data
        }

        // True when the total count fits within everything requested so far. For example, with
        // offset 40, pageSize 20 and count 55, 55 <= 60, so no further page is needed.
        return data to (data.count <= offset + pageSize)
    }

    override fun observeItems(): Flow<List<AnalyzeData>> {
        return resultsFlow
    }

    override suspend fun fetchHistory(append: Boolean): Boolean {
        // Snapshot taken before loading; the new page is appended to it
        val current = resultsFlow.value
        val offset = if (append) {
            current.size
        } else {
            0
        }
        val data = withIO {
            analysesService.fetchItems(
                limit = pageSize,
                offset = offset,
            )
        }

        // Without append, the list is replaced, so a refresh drops any pages loaded before it.
        resultsFlow.value = if (append) {
            current + data.results
        } else {
            data.results
        }

        return data.count <= offset + pageSize
    }

    override fun showSearchResult(
        result: AnalyzesData,
        query: String,
        append: Boolean,
        isAnimated: Boolean,
        isAnimatedAppend: Boolean,
    ) {
        viewState.setSearchVisibility(result, query, append, isAnimated, isAnimatedAppend)
    }

    override fun showItems(
        list: List<AnalyzeData>,
        isAnimated: Boolean,
        isAnimatedAppend: Boolean,
    ) {
        viewState.setContentVisibility(list.toAnalyzeItems(null), isAnimated, isAnimatedAppend)
    }

    fun openAnalyzeDetails(analyzeData: AnalyzeData) {
        // The event is recorded before navigating, so it is logged even if the card screen fails
        // to open.
        appConfig.track(AnalysisDetailsOpened())

        router.navigateTo(
            Screens.analyzeCard(
                id = analyzeData.id,
                title = analyzeData.name,
                date = analyzeData.sortingDateTime,
            ),
        )
    }
}
