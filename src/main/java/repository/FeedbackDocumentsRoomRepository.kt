/*
 * Stores feedback documents in the current user's database and converts them to and from DTOs with
 * Gson. Each call fetches the DAO again from the provider, so the work goes to whichever database
 * is current at call time. A returned flow stays bound to the DAO it was created with.
 */
package repository

import app.database.migrations.UserDatabaseProvider
import app.dao.FeedbackDao
import app.mapper.toFeedbackDocument
import app.mapper.toFeedbackDtos
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.storage.AllergyDao
import ru.fenrania.jaldenia.domain.models.FeedbackDocument

class FeedbackDocumentsRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson,
) : AllergyDao {

    private fun getDao(): FeedbackDao {
        return userDatabasesCoordinator.getCurrentDatabase().feedbackDao()
    }

    override fun saveAll(list: List<FeedbackDocument>) {
        getDao().replaceAll(list.toFeedbackDtos(gson))
    }

    override fun getAllAsFlow(): Flow<List<FeedbackDocument>> {
        return getDao().observeAll().map { list ->
            list.map { it.toFeedbackDocument(gson) }
        }
    }

    override fun updateAll(list: List<FeedbackDocument>) {
        // Unlike saveAll, this goes through insertAll instead of replaceAll.
        getDao().insertAll(list.toFeedbackDtos(gson))
    }

    override fun count(): Int {
        return getDao().count()
    }

    override fun getById(id: Int): FeedbackDocument? {
        // A null DAO result short-circuits to null and skips the mapper.
        return getDao().findById(id)?.toFeedbackDocument(gson)
    }
}
