/*
 * Lists referrals and toggles whether a referral is hidden from home through a Retrofit-generated
 * ReferralsApi.
 */
package app.network.remote

import app.api.ReferralsNetRepository
import app.network.api.ReferralsApi
import app.mapper.DataMapper
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.ReferralSetIsHiddenFromHomeRequest
import ru.fenrania.jaldenia.domain.models.ReferralData

class ReferralsRetrofitRepository(
    private val retrofit: Retrofit
) : ReferralsNetRepository {
    private val apiLazy = DataMapper.lazyInit { retrofit.create(ReferralsApi::class.java) }
    private val api: ReferralsApi get() = apiLazy.value

    override suspend fun getAll(): List<ReferralData> {
        return api.getDirections().referrals
    }

    override suspend fun setHiddenFromHome(referralId: Long, state: Boolean) {
        // The id is passed as a separate argument and the flag goes in the request body, so one
        // call changes one referral.
        api.setReferralHidden(
            referralId = referralId,
            ReferralSetIsHiddenFromHomeRequest(state)
        )
    }
}
