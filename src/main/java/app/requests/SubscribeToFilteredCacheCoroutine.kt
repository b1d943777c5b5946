/*
 * Combines the presenter's items, selected months and search text, and pushes the filtered list to
 * the view on every change. A non-blank search shorter than three characters is dropped, so the
 * last accepted search stays in effect. The empty collectLatest keeps the combination running.
 */
package app.requests

import java.time.YearMonth
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter

@Suppress("unchecked_cast")

suspend fun RequestsPresenter.subscribeToFilteredCache () {

    combine(
        getUiItemsFlow(),
        optionsState,
        searchState
            .filter { it.isBlank() || it.length >= 3 }
    ) { items, options, search ->

        val filtered = items.filter {
            when {            
                search.isNotEmpty() && !it.title.contains(search, true) && !it.number.toString().contains(search, true) -> false
                
                // An empty month selection keeps every item; otherwise the item's month must be
                // selected.
                options.isNotEmpty() && YearMonth.from(it.date) !in options -> false
                
                else -> true
            }
        }

        viewState.setContentVisibility(filtered, options.isNotEmpty(), search.isNotBlank())
    }.collectLatest { }
}
