/*
 * Suspend forms of ReferralsApi's Java methods, each passing the caller's continuation as the last
 * argument.
 */
package app.network.remote

import app.network.api.ReferralsApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.data.net.models.ReferralSetIsHiddenFromHomeRequest
import ru.fenrania.jaldenia.domain.models.ReferralsListData

/*
 * The suspend form ReferralsRetrofitRepository calls on ReferralsApi, declared in Java with the
 * continuation as an explicit last parameter.
 */

suspend fun ReferralsApi.getDirections(): ReferralsListData =
    suspendCoroutineUninterceptedOrReturn { getDirections(it) }

/**
 * The referral id goes first as a Long, then the request body; the result is dropped.
 */
suspend fun ReferralsApi.setReferralHidden(referralId: Long, request: ReferralSetIsHiddenFromHomeRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setReferralHidden(referralId, request, it) }
}
