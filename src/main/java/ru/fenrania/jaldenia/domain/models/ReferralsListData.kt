/*
 * Wraps the list of referrals that Gson reads from the JSON key directions.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ReferralsListData(
    @SerializedName("directions") val referrals: List<ReferralData>
)
