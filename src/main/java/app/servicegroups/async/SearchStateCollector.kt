/*
 * Answers each search query: starts the server service search in the background, matches cached
 * promotion and group titles locally meanwhile, and hands all four lists to the view state.
 */
package app.servicegroups.async

import app.ext.asyncIO
import app.interactors.searchServices
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter

/**
 * Ищет по запросу среди акций и групп услуг, а услуги запрашивает с сервера.
 */
class SearchStateCollector(
    val presenter: ServiceGroupsPresenter,
) : FlowCollector<String> {
    override suspend fun emit(value: String) { emitSearchResults(value) }

    private suspend fun emitSearchResults(query: String) {
        // Local matching uses the trimmed, lowercased query; the server gets the query as typed.
        val lowerQuery = query.trim().lowercase(Locale.getDefault())
        val servicesDeferred = presenter.asyncIO {
            presenter.repository.api.searchServices(query)
        }

        val promoResults = presenter.promotions?.promotions
            ?.filter { it.title.lowercase(Locale.ROOT).contains(lowerQuery) } ?: emptyList()
        // Groups split on parentId: null means parent, otherwise child; absent cached data gives
        // empty lists.
        val parentGroups = presenter.serviceGroups?.groups
            ?.filter { it.title.lowercase(Locale.ROOT).contains(lowerQuery) && it.parentId == null }
            ?: emptyList()
        val childGroups = presenter.serviceGroups?.groups
            ?.filter { it.title.lowercase(Locale.ROOT).contains(lowerQuery) && it.parentId != null }
            ?: emptyList()

        // The server result is awaited last, so local filtering overlaps the request.
        presenter.viewState.setSearchState(
            promoResults, parentGroups, childGroups, servicesDeferred.await().services,
        )
    }
}
