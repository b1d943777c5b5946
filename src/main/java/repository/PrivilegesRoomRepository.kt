/*
 * Persists privileges data in whichever user database is current, storing the info pages, profile
 * and questionnaire ids as Gson JSON strings. save builds one PrivilegesEntity, and every call
 * passes the fixed value 1L as its last field. get wraps the DAO's flow so that each entity it
 * emits is decoded back into PrivilegesData, or null when there is no row.
 */
package repository

import app.database.migrations.UserDatabaseProvider
import app.entity.PrivilegesEntity
import app.storage.PrivilegesStorage
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData
import ru.fenrania.jaldenia.domain.models.PrivilegesData

internal class PrivilegesRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : PrivilegesStorage {

    /**
     * A null infoPages or questionnaireIds stays a null column rather than becoming JSON, while
     * the profile is always serialized.
     */
    override fun save(value: PrivilegesData) {
        val privilegesEntity = PrivilegesEntity(
            value.termsUrl,
            value.infoPages?.let { gson.toJson(it) },
            gson.toJson(value.profile),
            value.questionnaireIds?.let { gson.toJson(it) },
            1L
        )

        // The database is looked up at the moment of each call, so a save goes to whichever user
        // database is current then.
        userDatabasesCoordinator.currentDatabase
            .privilegesDao()
            .insert(privilegesEntity)
    }

    override fun get(): Flow<PrivilegesData?> {
        // The DAO is resolved once, so the returned flow stays bound to this database even if the
        // current database changes later.
        val privilegesDao = userDatabasesCoordinator.currentDatabase.privilegesDao()

        return PrivilegesFlow(privilegesDao.get(), this)
    }

    private class PrivilegesFlow(
        private val flow: Flow<PrivilegesEntity?>,
        private val repository: PrivilegesRoomRepository
    ) : Flow<PrivilegesData?> {

        override suspend fun collect(collector: FlowCollector<PrivilegesData?>) {
            flow.collect(PrivilegesFlowCollector(collector, repository))
        }
    }

    private class PrivilegesFlowCollector<T>(
        private val downstream: FlowCollector<PrivilegesData?>,
        private val repository: PrivilegesRoomRepository
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A null entity becomes null downstream. Gson needs the full generic type from these
            // type objects to rebuild typed lists, because plain class tokens lose their element
            // types.
            val data = (value as PrivilegesEntity?)?.let {
                PrivilegesData(
                    termsUrl = it.termsUrl,
                    infoPages = it.infoPages?.let { json ->
                        repository.gson.fromJson<List<PrivilegeInfoPageData>?>(
                            json,
                            PrivilegeInfoPageDataList().type
                        )
                    },
                    profile = repository.gson.fromJson(
                        it.profile,
                        PrivilegeProfileDataType().type
                    ),
                    questionnaireIds = it.questionnaireIds?.let { json ->
                        repository.gson.fromJson<List<Long>?>(
                            json,
                            LongList().type
                        )
                    }
                )
            }

            downstream.emit(data)
        }
    }
}
