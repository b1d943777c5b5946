/*
 * Wraps research entries under the JSON key items, and plus merges two results.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ResearchesData(
    @SerializedName("items") val items: List<ResearchData>
) {
    /**
     * The new list puts this object's items first, followed by those of other.
     */
    operator fun plus(other: ResearchesData): ResearchesData = copy(
        items = items + other.items
    )
}
