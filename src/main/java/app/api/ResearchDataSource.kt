/*
 * Two suspending fetches: researches, where each of the four filters is nullable and may be left
 * out, and month data.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.ResearchesData

/**
 * Implemented by app.network.remote.ResearchRemoteSource.
 */
interface ResearchDataSource {
    suspend fun fetchResearches(startDate: String?, profileIds: Set<String>?, productieId: Int?, categoryId: Int?): ResearchesData
    suspend fun fetchMonths(): MonthsData
}
