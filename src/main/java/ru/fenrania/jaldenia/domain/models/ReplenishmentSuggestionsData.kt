/*
 * Gson reads the JSON array variants into a list of Float suggestions.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ReplenishmentSuggestionsData(
    @SerializedName("variants") val suggestions: List<Float>
)
