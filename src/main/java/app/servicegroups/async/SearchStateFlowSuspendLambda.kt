package app.servicegroups.async

import app.flow.toFlow
import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter

/**
 * Подписывается на поисковые запросы и передаёт их в поиск через фильтр длины.
 */
suspend fun ServiceGroupsPresenter.startSearchStateFlow() {
    val collector = SearchStateCollector(this)
    // Queries reach SearchStateCollector only through the length filter. collect suspends until
    // the flow completes.
    toFlow(searchQueries).collect(SearchFilterCollector(collector))
}
