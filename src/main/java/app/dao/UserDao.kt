/*
 * Declares reads of all users or one user by id, as Flows or one-shot calls, updates of a user's
 * flag and name, deletes, and a replace.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.UserEntity

interface UserDao {
	fun observeAll(): Flow<List<UserEntity>>

	suspend fun getAll(): List<UserEntity>

	suspend fun upsertAll(entities: List<UserEntity>)

	suspend fun insertAll(entities: List<UserEntity>)

	suspend fun getById(id: Long): UserEntity?

	fun observeById(id: Long): Flow<UserEntity?>

	suspend fun updateFlag(id: Long, flag: Boolean)

	suspend fun updateName(id: Long, name: String)

	suspend fun deleteAll()

	suspend fun deleteById(id: Long)

suspend fun replaceAll(entities: List<UserEntity>) {
		// Clears through its own interface method instead of a cast, so this works on any
		// implementation.
		deleteAll()
		insertAll(entities)
	}
}
