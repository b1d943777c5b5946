/*
 * Caches patient documents in the current user's database. save maps each PatientDoc to a
 * DocumentVersionEntity, encoding its data and file list as JSON, and replaces the stored list in
 * one call. getAllFlow observes the stored entities and maps each one back to a PatientDoc,
 * decoding with Gson and type tokens.
 */
package repository

import app.storage.PatientDocCache
import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.entity.DocumentVersionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.PatientDoc

class PatientDocRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : PatientDocCache {

    override fun save(data: List<PatientDoc>) {
        // The database is fetched from the provider on each call, so documents go to whichever
        // user database is current when save runs.
        userDatabasesCoordinator.getCurrentDatabase().replaceableListDao().replaceAll(
            data.map {
                DocumentVersionEntity(
                    it.id,
                    it.extId,
                    it.pid,
                    it.dateCreated,
                    it.dateModified,
                    gson.toJson(it.data),
                    it.status,
                    it.commentAuthor,
                    it.comment,
                    gson.toJson(it.files),
                    it.readonly
                )
            }
        )
    }

    override fun getAllFlow(): Flow<List<PatientDoc>> =
        userDatabasesCoordinator.getCurrentDatabase().replaceableListDao().observeAll()
            .map { docs -> docs.map {
                PatientDoc(
                    id = it.entryId,
                    extId = it.extId,
                    pid = it.pid,
                    dateCreated = it.dateCreated,
                    dateModified = it.dateModified,
                    data = it.title?.let { data ->  gson.fromJson(data, PatientDocDataType().type) },
                    status = it.status,
                    commentAuthor = it.dataJson,
                    comment = it.comment,
                    files = gson.fromJson(it.filesJson, PatientDocFileList().type),
                    readonly = it.readOnly
                )
            } }
}
