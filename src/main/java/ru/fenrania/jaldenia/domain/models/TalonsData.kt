/*
 * Wraps the list of talons read from the JSON key talons.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class TalonsData(
    @SerializedName("talons") val talons: List<TalonData>
)
