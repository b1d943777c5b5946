/*
 * Drives the history screen from three flows. Any change to the items, the filter state or
 * lastUpdate re-evaluates what to show. With an empty query and no months, the plain items are
 * shown. Otherwise a search is launched on the UI scope, and its errors clear the results.
 */
package app.search

import app.error.errorHandler
import app.ext.launchUIWithHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter

suspend fun <T, D> HistorySearchWithMonthsPresenter<T, D, HistorySearchView>.subscribeHistoryWithSearchFlow() {
    combine(data, filterState, lastUpdate) { items, feature, _ ->
        val hasFocus = hasActiveFilter() != loading

        // нужно ли показать результаты поиска или это запрос на основном экране
        if (feature.query.isBlank() && feature.months.isEmpty()) {
            showItems(items = items, changeFocus = hasFocus, hasHistory = hasHistory)
        } else {
            // определить данные последнего запроса
            val lastParams = dataSource?.params
            val tempHistory = dataSource?.data

            launchUIWithHandler(
                handler = errorHandler { viewState.clearResults() },
                block = {
                    requestSearchAndShowResult(
                        item = feature,
                        lastParams = lastParams,
                        fromCache = feature.loadMore,
                        data = tempHistory,
                        query = feature.query,
                        months = feature.months,
                        hasFocus = hasFocus
                    )
                }
            )
        }
        // This saves the current filter state so the next emission can detect a change.
        loading = hasActiveFilter()
    }.collectLatest { }
}
