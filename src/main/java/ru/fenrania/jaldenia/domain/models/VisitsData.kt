package ru.fenrania.jaldenia.domain.models

import ha.b_2

data class VisitsData(
    @b_2("count")
    val count: Int,
    @b_2("visits")
    val visits: List<VisitData>
) {
    /**
     * Appends other's visits after these but keeps this count, so the total is unchanged: 10 plus
     * 5 visits still reports this count.
     */
    operator fun plus(other: VisitsData): VisitsData {
        val resultList = visits.toMutableList()
        resultList.addAll(other.visits)
        return copy(
            visits = resultList
        )
    }
}
