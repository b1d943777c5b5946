/*
 * Defines storage for QuaneTec events: insertAll writes, getAll and getAllByPid read once, and
 * getAllFlow observes. The four defaults forward name for name, so implementations supply only the
 * abstract methods.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.QuaneTec

/**
 * Implemented by repository.PrescriptionsEventsRoomRepository.
 */
interface EventsRepository {
    suspend fun insertAll(list: List<QuaneTec>)
    suspend fun getAll(): List<QuaneTec>
    fun getAllFlow(): Flow<List<QuaneTec>>
    suspend fun getAllByPid(pid: Long): List<QuaneTec>

    suspend fun saveEvents(list: List<QuaneTec>) = insertAll(list)
    suspend fun getAllEvents() = getAll()
    suspend fun getEventsForPid(pid: Long) = getAllByPid(pid)
    fun getEvents() = getAllFlow()
}
