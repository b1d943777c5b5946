/*
 * Renames for the research list screens. search forwards its paging argument as the limit, after
 * the search text and months, and the other two map straight onto fetchMonths and observeAll.
 */
package app.interactors

import app.api.ResearchDataSource
import app.storage.ResearchesStorageRepository
import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.ResearchData
import ru.fenrania.jaldenia.domain.models.ResearchesData

// The list screens' calls under the names their data sources declare.

/** fetchResearches passes its arguments on as search, months, limit and offset. */
suspend fun ResearchDataSource.search(searchString: String?, selectedMonths: Set<String>?, paging: Int, offset: Int): ResearchesData =
    fetchResearches(searchString, selectedMonths, paging, offset)

suspend fun ResearchDataSource.loadMonths(): MonthsData = fetchMonths()

/**
 * The flow is exactly the one observeAll returns.
 */
fun ResearchesStorageRepository.observeResearches(): Flow<List<ResearchData>> = observeAll()
