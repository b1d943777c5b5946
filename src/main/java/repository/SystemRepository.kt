/*
 * Handles app-wide database operations: it runs suspend blocks in a Room transaction and wipes all
 * stored data.
 */
package repository

import androidx.room.withTransaction
import app.database.migrations.UserDatabaseProvider
import app.storage.SystemStorageRepository
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase

internal class SystemRepository(
    private val appDatabase: AppDatabase,
    private val userDatabasesCoordinator: UserDatabaseProvider,
) : SystemStorageRepository {

    override suspend fun runInTransaction(block: suspend () -> Unit) {
        appDatabase.withTransaction(block)
    }

    override fun clear() {
        appDatabase.clearAllTables()
        // Closes every open user database first, then empties the map so that no closed handle
        // stays cached.
        userDatabasesCoordinator.databasesByPid.forEach {
            it.value.close()
        }
        userDatabasesCoordinator.databasesByPid.clear()
    }
}
