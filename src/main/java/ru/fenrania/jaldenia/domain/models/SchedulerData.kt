/*
 * Groups specialty previews, short visits and referrals delivered together; Gson fills specialties
 * from "specs" and referrals from "directions".
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SchedulerData(
    @SerializedName("specs")
    val specialties : List<SpecialtyPreviewData>,
    @SerializedName("visits")
    val visits : List<VisitShortData>,
    @SerializedName("directions")
    val referrals : List<ReferralData>
)
