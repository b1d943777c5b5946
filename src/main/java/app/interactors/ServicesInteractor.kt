/*
 * Wraps the services API, caching the latest promotions in an observable state flow and the latest
 * service groups in a read-only property; each fetch updates its cache before returning the
 * response.
 */
package app.interactors

import app.api.ServicesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.fenrania.jaldenia.domain.models.PromotionsData
import ru.fenrania.jaldenia.domain.models.PromotionData
import ru.fenrania.jaldenia.domain.models.ServiceGroupData
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData

class ServicesInteractor(private val repository: ServicesApi) {
    /** The services API itself, for the calls the interactor does not wrap (search). */
    val api: ServicesApi get() = repository
    /**
     * The mutable flow is public and writable by any holder, while promotions is a read-only view
     * of the same flow.
     */
    val promotionsState =
        MutableStateFlow(emptyList<PromotionData>())
    val promotions = promotionsState.asStateFlow()
    var groups: List<ServiceGroupData> = emptyList()
        private set
    suspend fun getPromotions(): PromotionsData {
        val data = repository.getPromotions()
        promotionsState.value = data.promotions
        return data
    }
    suspend fun getServiceGroups(): ServiceGroupsData {
        return repository
            .getServiceGroups()
            .also {
                // Optional groups are appended after the main groups.
                groups = it.groups + it.optional
            }
    }
}
