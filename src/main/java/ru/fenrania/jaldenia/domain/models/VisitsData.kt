/*
 * A page of visits with a count that plus can merge.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class VisitsData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("visits")
    val visits: List<VisitData>
) {
    /**
     * Keeps the left count: (count 5, 2 visits) + (count 5, 3 visits) gives count 5 and 5 visits.
     */
    operator fun plus(other: VisitsData): VisitsData {
        // The list is copied, so neither operand's visits list is changed.
        val resultList = visits.toMutableList()
        resultList.addAll(other.visits)
        return copy(
            visits = resultList
        )
    }
}
