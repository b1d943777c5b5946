/*
 * Gson writes isHiddenFromHome under the JSON key "reject" rather than under its property name.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ReferralSetIsHiddenFromHomeRequest(
    @SerializedName("reject")
    val isHiddenFromHome: Boolean
)
