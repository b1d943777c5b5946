/*
 * Defines suspend storage for ShortUserData entries, inserted one at a time. clear, save and load
 * are aliases of deleteAll, insert and getAll.
 */
package app.storage

import ru.fenrania.jaldenia.domain.models.ShortUserData

/**
 * Implemented by repository.FamilyCandidatesRoomRepository.
 */
interface FamilyCandidatesRepository {
    suspend fun getAll(): List<ShortUserData>
    suspend fun insert(data: ShortUserData)
    suspend fun deleteAll()
    suspend fun clear() = deleteAll()
    suspend fun save(data: ShortUserData) = insert(data)
    suspend fun load() = getAll()
}
