/*
 * Defines storage for EpassCardData lists. saveEpasses is a suspend alias of saveAll, and get
 * exposes the stored cards as a Flow.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.EpassCardData

/**
 * Implemented by repository.EpassesRoomRepository.
 */
interface EpassesRepository {
    suspend fun saveAll(list: List<EpassCardData>)
    fun get(): Flow<List<EpassCardData>>
    suspend fun saveEpasses(list: List<EpassCardData>) = saveAll(list)
}
