/*
 * Refreshes the local referral cache from the network, dropping expired referrals, and sets a
 * referral's hidden-from-home flag on the server first and then in local storage, so local storage
 * is left unchanged if the network call throws.
 */
package app.interactors

import app.api.ReferralsNetRepository
import app.storage.ReferralsStorageRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.fenrania.jaldenia.domain.models.ServerDateTimePattern

class ReferralsInteractor(
    private val netRepository: ReferralsNetRepository,
    val storageRepository: ReferralsStorageRepository
) {
    suspend fun updateCache() {
        val currentDate = LocalDate.now()
        val formatter =
            DateTimeFormatter.ofPattern(ServerDateTimePattern.TIME_WITH_TIMEZONE.pattern)
        val referrals = netRepository.getReferrals().filter {
            // A referral expiring today is kept; an expireDate that fails to parse throws, so
            // nothing is saved.
            LocalDate.parse(it.expireDate, formatter) >= currentDate
        }
        storageRepository.saveReferrals(referrals)
    }
    
    suspend fun setHiddenFromHome(id: Long, hiddenFromHome: Boolean) {
        netRepository.setHiddenFromHome(id, hiddenFromHome)
        storageRepository.setHiddenFromHome(id, hiddenFromHome)
    }
}
