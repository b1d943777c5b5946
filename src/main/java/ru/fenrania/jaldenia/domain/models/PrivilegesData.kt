/*
 * Maps the privileges response from JSON through Gson: terms link, info pages, profile and
 * questionnaire ids, where pages and questionnaire are nullable.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PrivilegesData(
    @SerializedName("terms")
    val termsUrl: String,
    @SerializedName("pages")
    val infoPages: List<PrivilegeInfoPageData>?,
    @SerializedName("profile")
    val profile: PrivilegeProfileData,
    @SerializedName("questionnaire")
    val questionnaireIds: List<Long>?,
)
