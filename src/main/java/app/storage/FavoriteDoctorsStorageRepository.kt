package app.storage

import ru.fenrania.jaldenia.domain.models.UserData

/**
 * Implemented by repository.FavoriteDoctorsRoomRepository.
 */
interface FavoriteDoctorsStorageRepository {
    suspend fun syncFavoriteDoctors(data: UserData)
    suspend fun add(pid: Long, doctorId: Long)
    suspend fun delete(pid: Long, doctorId: Long)
    suspend fun contains(pid: Long, doctorId: Long): Boolean
}
