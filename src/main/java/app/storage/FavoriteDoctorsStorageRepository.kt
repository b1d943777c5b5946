/*
 * Keeps favorite doctors keyed by the pair of pid and doctorId. syncFavoriteDoctors takes a whole
 * UserData, while add, delete and contains work on a single pair. The four defaults pass their
 * arguments on in the same order.
 */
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
    suspend fun save(data: UserData) = syncFavoriteDoctors(data)
    suspend fun isFavorite(pid: Long, doctorId: Long) = contains(pid, doctorId)
    suspend fun addFavorite(pid: Long, doctorId: Long) = add(pid, doctorId)
    suspend fun removeFavorite(pid: Long, doctorId: Long) = delete(pid, doctorId)
}
