/*
 * Privilege calls: overall lists, three lists for a card by its pdId, a list for chosen services,
 * and promo activation. All of them return PrivilegesData.
 */
package app.api

import java.util.Calendar
import ru.fenrania.jaldenia.domain.models.PrivilegesData

/**
 * Implemented by app.network.remote.PrivilegeRemoteSource.
 */
interface PrivilegeDataSource {
    suspend fun fetchPrivileges(): PrivilegesData
    suspend fun fetchPrivilegesList(): PrivilegesData
    suspend fun fetchByCard(pdId: Long): PrivilegesData
    suspend fun fetchByCardDetails(pdId: Long): PrivilegesData
    suspend fun fetchByServices(serviceIds: List<Long>?): PrivilegesData
    suspend fun fetchByCardSummary(pdId: Long): PrivilegesData
    /**
     * Needs the card's pdId. The enterprise code, birthday and promocode may each be null.
     */
    suspend fun activatePromo(pdId: Long, enterpriseCode: String?, birthday: Calendar?, promocode: String?): PrivilegesData
}
