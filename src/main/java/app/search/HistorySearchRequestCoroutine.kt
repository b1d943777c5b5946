/*
 * Runs one search for the history screen with a month filter. It reuses the stored result when the
 * query and months match the previous search and the call is not a load-more; otherwise it fetches
 * again. Either way the shown result is saved in dataSource for the next comparison.
 * pendingRefresh carries the hasHistory flag from the last fetch into what is shown.
 */
package app.search

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter

suspend fun <T, D> HistorySearchWithMonthsPresenter<*, T, D>.requestSearchAndShowResult(
    item: SearchParams,
    lastParams: SearchParams?,
    fromCache: Boolean,
    query: String,
    months: Set<String>,
    data: D?,
    hasFocus: Boolean
) {
    // Both the query and the month set must match; with no previous params this is always false.
    val sameParams = lastParams != null && item.query == lastParams.query && item.months == lastParams.months
    // A load-more call (fromCache true) always goes to the fetch branch, even with identical
    // params.
    if (sameParams && !fromCache) {
        // использовать кэш запроса
        val cachedResult = dataSource!!
        showSearchResult(
            result = cachedResult.data,
            querySpan = query,
            hasFilter = months.isNotEmpty(),
            hasHistory = pendingRefresh,
            clearPrevious = hasFocus || !sameParams
        )
        dataSource = cachedResult
    } else {
        // The spinner appears only for a new search, not when paging more results.
        if (!fromCache) {
            viewState.showLoading2()
        }
        // кэша нет - получить запрос
        val (searchResult, hasHistory) = searchHistory(query, months, fromCache, data)
        // This is stored before showSearchResult reads it as hasHistory.
        pendingRefresh = hasHistory
        // очистить результаты
        viewState.clearResults()
        // создать новый кэш запроса
        val params = item
        val result = SearchResult(params, searchResult)

        showSearchResult(
            result = result.data,
            querySpan = query,
            hasFilter = months.isNotEmpty(),
            hasHistory = pendingRefresh,
            clearPrevious = hasFocus || !sameParams
        )

        dataSource = result
    }
}
