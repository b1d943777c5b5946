/*
 * Stores favorite doctors as doctor-id and pid pairs, rebuilt in bulk from UserData or changed one
 * pair at a time.
 */
package repository

import app.dao.FavoriteDoctorsDao
import app.entity.FavoriteDoctorEntity
import app.storage.FavoriteDoctorsStorageRepository
import ru.fenrania.jaldenia.domain.models.UserData

class FavoriteDoctorsRoomRepository(
    private val dao: FavoriteDoctorsDao,
) : FavoriteDoctorsStorageRepository {

    override suspend fun syncFavoriteDoctors(data: UserData) {
        // Each member's doctor ids are paired with that member's pid. For example, pid 5 with
        // favorites 12 and 7 gives rows (12, 5) and (7, 5).
        val entities = data.toListWithFamily().flatMap { member ->
            member.favoriteDoctors.map { FavoriteDoctorEntity(it.toLong(), member.pid) }
        }
        // The built rows replace all stored favorites.
        dao.replaceAll(entities)
    }

    override suspend fun add(pid: Long, doctorId: Long) {
        // The entity takes doctorId first, then pid.
        dao.insert(FavoriteDoctorEntity(doctorId, pid))
    }

    override suspend fun delete(pid: Long, doctorId: Long) {
        dao.delete(FavoriteDoctorEntity(doctorId, pid))
    }

    override suspend fun contains(pid: Long, doctorId: Long): Boolean {
        return dao.countBetween(doctorId, pid) != null
    }
}
