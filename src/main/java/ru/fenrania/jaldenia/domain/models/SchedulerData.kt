package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Property names differ from keys: "specs" maps to specialties, "directions" to referrals.
 */
data class SchedulerData(
    @b_2("specs")
    val specialties : List<SpecialtyPreviewData>,
    @b_2("visits")
    val visits : List<VisitShortData>,
    @b_2("directions")
    val referrals : List<ReferralData>
)
