/*
 * Stores users and their favorite doctors in Room through two DAOs and converts between UserData
 * and row entities. replaceWithFamily is the only path that builds rows. Other writes change
 * single columns or delete rows, and every read, one-shot or Flow, turns rows back into UserData
 * with toUserData.
 */
package repository

import app.dao.FavoriteDoctorsDao
import app.dao.UserDao
import app.storage.UserRepository
import app.entity.FavoriteDoctorEntity
import app.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toUserData
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.isNotificationsEnabled

class UserRoomRepository(
    private val userDao: UserDao,
    private val favoriteDoctorsDao: FavoriteDoctorsDao
) : UserRepository {

    override suspend fun replaceWithFamily(userData: UserData) {
        // The user and each family member from toListWithFamily become one UserEntity each. Gender
        // is saved as its enum ordinal, so reordering that enum would change what stored rows
        // mean. velviRelType is saved as its name, or null when absent.
        val users = userData.toListWithFamily().map { u ->
            UserEntity(
                u.pid,
                u.isDeveloper,
                u.nickname,
                u.firstName,
                u.lastName,
                u.patronymic,
                u.gender.ordinal,
                u.birthday,
                u.avatar,
                u.avatarMini,
                u.phone,
                u.email,
                u.emailEdited,
                u.balance,
                u.programs,
                u.programsOffer,
                u.privileges,
                u.velviRelType?.name,
                u.systemPhone,
                u.age,
                u.systemStatus,
                u.isNotificationsEnabled,
                u.hasServiceContract,
                u.serviceContractTypeId
            )
        }
        userDao.insertAll(users)
        // Favorite doctor rows are linked only to the top-level userData.pid, so family members
        // get none; each doctor id is converted with toLong.
        val favs = userData.favoriteDoctors.map { doc ->
            FavoriteDoctorEntity(doc.toLong(), userData.pid)
        }
        favoriteDoctorsDao.insertAll(favs)
    }

    override suspend fun getAll(): List<UserData> {
        return userDao.getAll().map { it.toUserData() }
    }

    override fun getAllAsFlow(): Flow<List<UserData>> {
        // Every list the DAO emits is converted whole into a new list of UserData.
        return userDao.observeAll().map { userEntityList ->
            userEntityList.map { it.toUserData() }
        }
    }

    override suspend fun deleteAll() {
        userDao.deleteAll()
    }

    override suspend fun deleteById(id: Long) {
        return userDao.deleteById(id)
    }

    override suspend fun get(id: Long): UserData? {
        // A missing row yields null instead of being passed to toUserData.
        val entity = userDao.getById(id) ?: return null
        return entity.toUserData()
    }

    override suspend fun update(id: Long, name: String) {
        userDao.updateName(id, name)
    }

    override fun getAsFlow(id: Long): Flow<UserData?> =
        userDao.observeById(id).map {entity -> entity?.toUserData()}

    override suspend fun setSynced(id: Long, flag: Boolean) {
        userDao.updateFlag(id, flag)
    }
}
