/*
 * Defines suspend ShortUserData storage like FamilyCandidatesRepository, plus deleteByPid to drop
 * one entry. remove, clear, save and load alias deleteByPid, deleteAll, insert and getAll.
 */
package app.storage

import ru.fenrania.jaldenia.domain.models.ShortUserData

/**
 * Implemented by repository.SeeYouRepository.
 */
interface SeeYouStorageRepository {
    suspend fun getAll(): List<ShortUserData>
    suspend fun insert(data: ShortUserData)
    suspend fun deleteAll()
    suspend fun deleteByPid(pid: Long)
    suspend fun clear() = deleteAll()
    suspend fun remove(pid: Long) = deleteByPid(pid)
    suspend fun save(data: ShortUserData) = insert(data)
    suspend fun load() = getAll()
}
