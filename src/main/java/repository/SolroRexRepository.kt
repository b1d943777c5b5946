/*
 * Stores SolroRex documents through the current user database's solroRexDao and streams them back
 * as domain models. Saving maps each item to a DocumentDraftEntity, turning data and files into
 * JSON with the shared Gson, and hands the list to replaceAll. Reading wraps the DAO's observeAll
 * flow so that every emitted entity list is rebuilt into SolroRex models before it reaches the
 * caller.
 */
package repository

import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.entity.DocumentDraftEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.SolroRex
import app.storage.MedCardExtractStorage

class SolroRexRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : MedCardExtractStorage {

    /**
     * A non-suspend call made straight from the caller's context. The positional
     * DocumentDraftEntity arguments must keep the constructor's order, and an empty list is passed
     * on unchanged as an empty replacement.
     */
    override fun saveAll(list: List<SolroRex>) = userDatabasesCoordinator
        .getCurrentDatabase()
        .solroRexDao()
        .replaceAll(list.map { item ->
            DocumentDraftEntity(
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
     * The database is resolved once, when the flow is built, and later switches in the provider do
     * not redirect it.
     */
    override fun getAllFlow(): Flow<List<SolroRex>> = SolroRexFlow(
        flow = userDatabasesCoordinator.getCurrentDatabase().solroRexDao().observeAll(),
        repository = this
    )

    // Turns the stored entity lists into domain models as they are emitted
    private class SolroRexFlow(
        private val flow: Flow<List<DocumentDraftEntity>>,
        private val repository: SolroRexRepository
    ) : Flow<List<SolroRex>> {

        override suspend fun collect(
            collector: FlowCollector<List<SolroRex>>
        ) = flow.collect(
            collector = SolroRexFlowCollector(
                collector = collector,
                repository = repository
            )
        )
    }

    /**
     * Keeps a reference to the repository only so it can reach its Gson while decoding.
     */
    private class SolroRexFlowCollector(
        private val collector: FlowCollector<List<SolroRex>>,
        private val repository: SolroRexRepository
    ) : FlowCollector<List<DocumentDraftEntity>> {

        override suspend fun emit(value: List<DocumentDraftEntity>) {
            // A null title leaves data null; otherwise it is parsed with a fresh type object. The
            // mapped list is emitted only after every entity is converted.
            value.map { entity ->
                SolroRex(
                    id = entity.entryId,
                    extId = entity.extId,
                    pid = entity.pid,
                    dateCreated = entity.dateCreated,
                    dateModified = entity.dateModified,
                    data = entity.title?.let { repository.gson.fromJson(it, SolroRexDataType().type) },
                    status = entity.status,
                    commentAuthor = entity.dataJson,
                    comment = entity.comment,
                    files = repository.gson.fromJson(entity.filesJson, SolroRexFileList().type),
                    readonly = entity.readOnly
                )
            }.also { collector.emit(it) }
        }
    }
}
