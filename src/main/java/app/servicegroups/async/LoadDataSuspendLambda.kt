/*
 * Shows loading, fetches promotions and service groups concurrently, stores both on the presenter,
 * then refreshes the view.
 */
package app.servicegroups.async

import app.ext.asyncIO
import kotlinx.coroutines.awaitAll
import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter

/**
 * Параллельно загружает акции и группы услуг, затем обновляет экран.
 */
suspend fun ServiceGroupsPresenter.loadData() {
    viewState.setLoadingState()
    val promotionsDeferred = asyncIO { repository.getPromotions() }
    val groupsDeferred = asyncIO { repository.getServiceGroups() }
    // awaitAll returns results in list order, so index 0 is promotions and 1 is groups; if either
    // fails, it throws.
    val results = listOf(promotionsDeferred, groupsDeferred).awaitAll()
    promotions = results[0] as ru.fenrania.jaldenia.domain.models.PromotionsData
    serviceGroups = results[1] as ru.fenrania.jaldenia.domain.models.ServiceGroupsData
    updateViewState()
}
