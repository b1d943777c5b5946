/*
 * Each operation fetches privileges from the network source and then saves the result in
 * privileges storage, so storage holds whatever the latest call returned. updateCache, the
 * promo-code call and the services call hand the fetched data back to the caller. The other calls
 * return whatever save returns.
 */
package app.interactors

import app.api.PrivilegeDataSource
import app.storage.CurrentPidStorage
import app.storage.PrivilegesStorage
import app.storage.UserRepository
import java.util.Calendar
import ru.fenrania.jaldenia.domain.models.PrivilegesData

class PrivilegesInteractor(
    val privilegesNetRep: PrivilegeDataSource,
    val privilegesStorageRep: PrivilegesStorage,
    val currentPidStorageRep: CurrentPidStorage,
    val userStorageRep: UserRepository,
) {

    //region Load data
    suspend fun updateCache(): PrivilegesData = privilegesNetRep.fetchPrivileges().also {
        privilegesStorageRep.save(it)
    }
    //endregion

    //region Transactions
    suspend fun acceptVelviRel(pid: Long) =
        privilegesNetRep.fetchByCard(pid).let { privilegesStorageRep.save(it) }

    /**
     * Unlike the card calls, this one takes no pid and stores the whole list the source returns.
     */
    suspend fun acceptPrivilegeProgram() =
        privilegesNetRep.fetchPrivilegesList().let { privilegesStorageRep.save(it) }

    suspend fun activatePrivilegePromoCode(
        pid: Long,
        cardNumber: String,
        birthDate: Calendar,
        promoCode: String,
    ) = privilegesNetRep.activatePromo(pid, cardNumber, birthDate, promoCode).let { privileges ->
        privilegesStorageRep.save(privileges)
        // Returns the fetched privileges instead of save's result, so the caller sees what was
        // just stored.
        return@let privileges
    }

    suspend fun activatePrivilegeServices(pids: List<Long>) =
        privilegesNetRep.fetchByServices(pids).let { privileges ->
            privilegesStorageRep.save(privileges)
            // As with the promo code, the fetched privileges are returned after saving.
            return@let privileges
        }

    suspend fun confirmVelviRel(pid: Long) =
        privilegesNetRep.fetchByCardDetails(pid).let { privilegesStorageRep.save(it) }

    suspend fun skipVelviRel(pid: Long) =
        privilegesNetRep.fetchByCardSummary(pid).let { privilegesStorageRep.save(it) }
    //endregion
}
