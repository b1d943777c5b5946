/*
 * Fetches every referral or sets one referral's hidden-from-home flag; getReferrals is a default
 * method that only calls getAll.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.ReferralData

/**
 * Implemented by app.network.remote.ReferralsRetrofitRepository.
 */
interface ReferralsNetRepository {
    suspend fun getAll(): List<ReferralData>
    suspend fun setHiddenFromHome(referralId: Long, state: Boolean)
    suspend fun getReferrals() = getAll()
}
