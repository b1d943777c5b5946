/*
 * Converts stored family-candidate rows to the ShortUserData domain model and back, and leaves all
 * storage to the injected DAO. Reads copy pid, firstName, avatar and avatarMini by name. Writes
 * pass the same four values by position, so they must follow the entity's constructor order.
 */
package repository

import app.dao.FamilyCandidateDao
import app.entity.FamilyCandidatesEntity
import app.storage.FamilyCandidatesRepository
import ru.fenrania.jaldenia.domain.models.ShortUserData

class FamilyCandidatesRoomRepository(
    private val familyCandidatesDao: FamilyCandidateDao,
) : FamilyCandidatesRepository {

    override suspend fun getAll(): List<ShortUserData> {
        return familyCandidatesDao.getAll().map {
            ShortUserData(
                pid = it.pid,
                firstName = it.firstName,
                avatar = it.avatar,
                avatarMini = it.avatarMini
            )
        }
    }

    override suspend fun insert(data: ShortUserData) {
        // The arguments are positional: pid, firstName, avatar, avatarMini.
        familyCandidatesDao.insert(
            FamilyCandidatesEntity(
                data.pid,
                data.firstName,
                data.avatar,
                data.avatarMini
            )
        )
    }

    override suspend fun deleteAll() {
        familyCandidatesDao.deleteAll()
    }
}
