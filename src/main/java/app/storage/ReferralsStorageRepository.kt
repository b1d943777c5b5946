/*
 * Stores ReferralData: saveAll writes the list, getAll observes it as a Flow, and
 * setHiddenFromHome changes one referral's flag by id. The two defaults are plain aliases.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ReferralData

/**
 * Implemented by repository.ReferralsRoomRepository.
 */
interface ReferralsStorageRepository {
    fun saveAll(list: List<ReferralData>)
    fun getAll(): Flow<List<ReferralData>>
    fun setHiddenFromHome(id: Long, hidden: Boolean)
    fun saveReferrals(list: List<ReferralData>) = saveAll(list)
    fun observeReferrals(): Flow<List<ReferralData>> = getAll()
}
