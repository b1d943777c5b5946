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
}
