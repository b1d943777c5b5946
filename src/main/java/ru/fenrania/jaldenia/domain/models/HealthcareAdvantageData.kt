package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Unlike the other models here, this one is not Parcelable.
 */
data class HealthcareAdvantageData(
    val id: Long,
    val text: String,
    @b_2("icon") val bannerUrl: String
)
