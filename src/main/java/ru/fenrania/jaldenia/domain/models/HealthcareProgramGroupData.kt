package ru.fenrania.jaldenia.domain.models

import json.JsonField

/**
 * A plain holder with no Parcel support, unlike HealthcareProgramData.
 */
data class HealthcareProgramGroupData(
    val id: Long,
    val title: String,
    @field:JsonField("ord")
    val order: Int
)
