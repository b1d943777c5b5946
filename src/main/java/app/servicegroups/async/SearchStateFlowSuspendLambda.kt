package app.servicegroups.async

import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter

/**
 * Подписывается на поисковые запросы и передаёт их в поиск через фильтр длины.
 */
suspend fun ServiceGroupsPresenter.startSearchStateFlow() {
    val collector = SearchStateCollector(this)
    // Queries reach SearchStateCollector only through the length filter. collect suspends until
    // the flow completes.
    queryFlow.collect(SearchFilterCollector(collector))
}
