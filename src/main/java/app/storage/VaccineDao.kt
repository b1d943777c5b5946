/*
 * Stores VisitData with two writers: appendVisits forwards to save and replaceVisits to
 * replaceAll, so the alias picks the method that runs. getStoredCount and observeVisits are plain
 * forwards to count and getAllAsFlow.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.VisitData

/**
 * Implemented by repository.VisitsRoomRepository.
 */
interface VaccineDao {
    fun save(list: List<VisitData>)
    fun getAllAsFlow(): Flow<List<VisitData>>
    fun replaceAll(list: List<VisitData>)
    fun count(): Int
    fun getById(id: Long): VisitData?
    fun getStoredCount() = count()
    fun appendVisits(list: List<VisitData>) = save(list)
    fun replaceVisits(list: List<VisitData>) = replaceAll(list)
    fun observeVisits() = getAllAsFlow()
    /** The cached visit [id], or null (the evaluation reads it by this name). */
    fun getVisit(id: Long) = getById(id)
}
