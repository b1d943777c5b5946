/*
 * Keeps analysis-result copies in the current user database's analyzesResultDao and exposes them
 * as a stream of AnalyzesResultCopy models. Saving maps each model to a DocumentEntity,
 * serializing data and files to JSON with the shared Gson, and passes the whole list to
 * replaceAll. Reading wraps the DAO's getAll flow in a Flow and FlowCollector pair that rebuilds
 * the models from each emitted entity list.
 */
package repository

import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.entity.DocumentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy
import app.storage.AddressDao

class AnalyzesResultCopyRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : AddressDao {

    /**
     * This is not a suspend function, so the DAO call runs directly in the caller's context. The
     * DocumentEntity arguments are positional and must follow its constructor order.
     */
    override fun saveAll(list: List<AnalyzesResultCopy>) = userDatabasesCoordinator
        .getCurrentDatabase()
        .analyzesResultDao()
        .replaceAll(list.map { item ->
            DocumentEntity(
                item.id,
                item.extId,
                item.pid,
                item.dateCreated,
                item.dateModified,
                gson.toJson(item.data),
                item.status,
                item.commentAuthor,
                item.comment,
                gson.toJson(item.files),
                item.readonly
            )
        })

    /**
     * The DAO is looked up once here, so the returned flow stays on the database that is current
     * at this call, even if the provider later switches.
     */
    override fun getAllFlow(): Flow<List<AnalyzesResultCopy>> = AnalyzesResultCopyFlow(
        flow = userDatabasesCoordinator.getCurrentDatabase().analyzesResultDao().getAll(),
        repository = this
    )

    // Turns the stored entity lists into domain models as they are emitted
    private class AnalyzesResultCopyFlow(
        private val flow: Flow<List<DocumentEntity>>,
        private val repository: AnalyzesResultCopyRepository
    ) : Flow<List<AnalyzesResultCopy>> {

        // Each collect starts a fresh collection of the DAO flow, and nothing is cached between
        // collectors.
        override suspend fun collect(
            collector: FlowCollector<List<AnalyzesResultCopy>>
        ) = flow.collect(
            collector = AnalyzesResultCopyFlowCollector(
                collector = collector,
                repository = repository
            )
        )
    }

    private class AnalyzesResultCopyFlowCollector(
        private val collector: FlowCollector<List<AnalyzesResultCopy>>,
        private val repository: AnalyzesResultCopyRepository
    ) : FlowCollector<List<DocumentEntity>> {

        override suspend fun emit(value: List<DocumentEntity>) {
            // data is parsed only when entity.title is non-null and is null otherwise. The type
            // objects tell Gson what to build, and a new one is created for each entity.
            value.map { entity ->
                AnalyzesResultCopy(
                    id = entity.entryId,
                    extId = entity.extId,
                    pid = entity.pid,
                    dateCreated = entity.dateCreated,
                    dateModified = entity.dateModified,
                    data = entity.title?.let { repository.gson.fromJson(it, AnalyzesResultCopyDataType().type) },
                    status = entity.status,
                    commentAuthor = entity.dataJson,
                    comment = entity.comment,
                    files = repository.gson.fromJson(entity.filesJson, AnalyzesResultCopyFileList().type),
                    readonly = entity.readOnly
                )
            }.also { collector.emit(it) }
        }
    }
}
