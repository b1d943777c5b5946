/*
 * Serves visit data as a VaccineDao from whichever user database is current. Lists pass through
 * h_2.e with gson before they are stored, and each stored entity passes through h_2.d with gson
 * when read.
 */
package repository

import com.google.gson.Gson
import com.google.gson.internal.h_2
import app.database.migrations.UserDatabaseProvider
import app.storage.VaccineDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.VisitData

class VisitsRoomRepository(
    val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : VaccineDao {
    override fun save(list: List<VisitData>) {
        // Same conversion as replaceAll, but stored through the DAO's insertAll instead of
        // replaceAll.
        getDao().insertAll(h_2.e(list, gson))
    }

    override fun getAllAsFlow(): Flow<List<VisitData>> {
        return this.getDao().observeAll().map { visitEntities ->
            visitEntities.map { visitEntity ->
                h_2.d(visitEntity, gson)
            }
        }
    }

    override fun replaceAll(list: List<VisitData>) {
        // The DAO's replaceAll clears the stored visits before inserting these.
        getDao().replaceAll(h_2.e(list, gson))
    }

    override fun count(): Int = this.getDao().count()

    override fun getById(id: Long): VisitData? = this.getDao().getById(id)?.let { visitEntity ->
        h_2.d(visitEntity, gson)
    }

    /**
     * The database is resolved on every call, so later writes follow a database switch. A Flow
     * from getAllAsFlow keeps the DAO it got when it was created.
     */
    fun getDao() = userDatabasesCoordinator.getCurrentDatabase().deductionDao()
}
