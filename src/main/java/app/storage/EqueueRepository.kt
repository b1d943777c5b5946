/*
 * Holds one EqueueData value: save writes it, get observes it as a nullable Flow, and saveEqueue
 * aliases save.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.EqueueData

/**
 * Implemented by repository.EqueueRoomRepository.
 */
interface EqueueRepository {
    fun save(data: EqueueData)
    fun get(): Flow<EqueueData?>
    fun saveEqueue(data: EqueueData) = save(data)
}
