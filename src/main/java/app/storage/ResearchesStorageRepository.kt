/*
 * Defines suspend ResearchData storage with count, insertAll and deleteAll, plus observeAll as a
 * Flow. getCount, clearResearches and saveResearches are direct aliases that add no logic.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ResearchData

/**
 * Implemented by repository.ResearchesRepository.
 */
interface ResearchesStorageRepository {
    suspend fun count(): Int
    suspend fun insertAll(data: List<ResearchData>)
    fun observeAll(): Flow<List<ResearchData>>
    suspend fun deleteAll()
    suspend fun getCount() = count()
    suspend fun clearResearches() = deleteAll()
    suspend fun saveResearches(data: List<ResearchData>) = insertAll(data)
}
