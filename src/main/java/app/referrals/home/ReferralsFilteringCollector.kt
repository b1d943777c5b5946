package app.referrals.home

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.ReferralData

/**
 * Wraps another collector and drops hidden referrals before they reach it.
 */
class ReferralsFilteringCollector(
    private val delegate: FlowCollector<List<ReferralData>>
) : FlowCollector<List<ReferralData>> {

    // Passes on only the referrals that are not hidden from the home screen
    override suspend fun emit(value: List<ReferralData>) {
        // An empty or all-hidden list is still emitted as an empty list.
        val referrals = value.filter { !it.isHiddenFromHome }
        delegate.emit(referrals)
    }
}
