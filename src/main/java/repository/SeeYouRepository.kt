/*
 * Maps short user records between ShortUserData and SeeYouEntity rows, passing every operation
 * straight to the DAO with field-by-field copying in both directions.
 */
package repository

import app.dao.SeeYouDao
import app.storage.SeeYouStorageRepository
import app.entity.SeeYouEntity
import ru.fenrania.jaldenia.domain.models.ShortUserData

internal class SeeYouRepository(
    private val seeYouDao: SeeYouDao,
) : SeeYouStorageRepository {

    override suspend fun getAll(): List<ShortUserData> {
        // Each row becomes one ShortUserData, so an empty table gives an empty list.
        return seeYouDao.getAll().map {
            ShortUserData(
                pid = it.pid,
                firstName = it.firstName,
                avatar = it.avatar,
                avatarMini = it.avatarMini
            )
        }
    }

    override suspend fun insert(data: ShortUserData) {
        // Fields are passed positionally in pid, firstName, avatar, avatarMini order, matching the
        // read mapping above.
        seeYouDao.insert(
            SeeYouEntity(
                data.pid,
                data.firstName,
                data.avatar,
                data.avatarMini
            )
        )
    }

    override suspend fun deleteAll() {
        seeYouDao.deleteAll()
    }

    override suspend fun deleteByPid(pid: Long) {
        seeYouDao.deleteByPid(pid)
    }
}
