/*
 * Stores UserData keyed by a Long id: replaceWithFamily writes a user, get and getAsFlow read one,
 * getAll and getAllAsFlow read all, and update and setSynced change one row. The defaults only
 * rename these calls.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.UserData

/**
 * Implemented by repository.UserRoomRepository.
 */
interface UserRepository {
    suspend fun replaceWithFamily(userData: UserData)
    suspend fun getAll(): List<UserData>
    fun getAllAsFlow(): Flow<List<UserData>>
    suspend fun deleteAll()
    suspend fun deleteById(id: Long)
    suspend fun get(id: Long): UserData?
    suspend fun update(id: Long, name: String)
    fun getAsFlow(id: Long): Flow<UserData?>
    suspend fun setSynced(id: Long, flag: Boolean)
    
    // Forms ProfileInteractor calls
    suspend fun clear() = deleteAll()
    suspend fun remove(pid: Long) = deleteById(pid)
    suspend fun save(user: UserData) = replaceWithFamily(user)
    /**
     * The nickname is passed in as update's name argument, keyed by pid.
     */
    suspend fun setNickname(pid: Long, nickname: String) = update(pid, nickname)
    /**
     * setNotifications passes enabled to setSynced as the flag for pid.
     */
    suspend fun setNotifications(pid: Long, enabled: Boolean) = setSynced(pid, enabled)
    // The form the PIN check screen calls
    suspend fun getUser(id: Long) = get(id)
    // The form the profile header watches
    fun getUserFlow(id: Long) = getAsFlow(id)
}
