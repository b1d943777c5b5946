/*
 * Holds one advantage entry from JSON; the "icon" key fills bannerUrl.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class HealthcareAdvantageData(
    val id: Long,
    val text: String,
    @SerializedName("icon") val bannerUrl: String
)
