package app.interactors

import app.api.VisitsRepository
import app.storage.VaccineDao
import ru.fenrania.jaldenia.domain.models.QuestionData

class VisitsInteractor(
    private val visitsNetRep: VisitsRepository,
    private val visitsStorageRep: VaccineDao,
) {

    /**
     * Returns true when the server total is already covered by offset plus the stored count.
     */
    suspend fun loadNextPage(offset: Int): Boolean {
        val current = visitsStorageRep.getStoredCount()
        val page = visitsNetRep.getVisits(offset, current)
        visitsStorageRep.appendVisits(page.visits)
        // true, когда больше нечего загружать
        return page.count <= offset + current
    }

    /**
     * Replaces the whole cache with the first page; returns true when limit covers the total.
     */
    suspend fun refreshCache(limit: Int): Boolean {
        val page = visitsNetRep.getVisits(limit)
        visitsStorageRep.replaceVisits(page.visits)
        // true, когда больше нечего загружать
        return page.count <= limit
    }

    /** The stored visits the list observes. */
    val storage get() = visitsStorageRep

    /** The visits API the list searches and takes its months from. */
    val api get() = visitsNetRep

    /** The visits API, under the name the visit screen loads one visit by. */
    val repository get() = visitsNetRep

    /** The cached visits and the visits API, under the names the visit evaluation uses. */
    val visitsStorageRepository get() = visitsStorageRep
    val visitsNetRepository get() = visitsNetRep

    /** Reloads the first page into the cache (see [refreshCache]). */
    suspend fun loadUpdates(limit: Int) = refreshCache(limit)

    suspend fun getVisitQuestions(visitId: Long): List<QuestionData> {
        return visitsNetRep.getQuestions(visitId).questions
    }
}
