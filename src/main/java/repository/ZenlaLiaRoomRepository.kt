/*
 * Keeps ZenlaLia records as DocumentRecordEntity rows through the current user database's
 * prescriptionDao. save converts each record, writing its data and files as Gson JSON text, and
 * hands the whole list to the DAO's replaceAll. getAllFlow reads rows back and parses those JSON
 * columns with Gson type tokens.
 */
package repository

import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.storage.ClinicDao
import app.entity.DocumentRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.ZenlaLia
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData

class ZenlaLiaRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : ClinicDao {
    override fun save(list: List<ZenlaLia>) {
        val dao = userDatabasesCoordinator.getCurrentDatabase().prescriptionDao()
        // Arguments are positional, so their order must match the DocumentRecordEntity
        // constructor. Gson writes a null data or files value as the text null.
        val mapped = list.map { zenlaLia ->
            DocumentRecordEntity(
                zenlaLia.id,
                zenlaLia.extId,
                zenlaLia.pid,
                zenlaLia.dateCreated,
                zenlaLia.dateModified,
                gson.toJson(zenlaLia.data),
                zenlaLia.status,
                zenlaLia.commentAuthor,
                zenlaLia.comment,
                gson.toJson(zenlaLia.files),
                zenlaLia.readonly
            )
        }
        dao.replaceAll(mapped)
    }

    override fun getAllFlow(): Flow<List<ZenlaLia>> {
        // The DAO is looked up once, when the Flow is built, so the Flow keeps reading that
        // database. A null title skips parsing and gives null data, while filesJson is always
        // passed to Gson.
        return userDatabasesCoordinator.getCurrentDatabase().prescriptionDao().observeAll()
            .map { entities ->
                entities.map { entity ->
                    ZenlaLia(
                        id = entity.entryId,
                        extId = entity.extId,
                        pid = entity.pid,
                        dateCreated = entity.dateCreated,
                        dateModified = entity.dateModified,
                        data = entity.title?.let { gson.fromJson<ZenlaLiaData>(it, ZenlaLiaDataType().type) },
                        status = entity.status,
                        commentAuthor = entity.dataJson,
                        comment = entity.comment,
                        files = gson.fromJson(entity.filesJson, ZenlaLiaFileList().type),
                        readonly = entity.readOnly
                    )
                }
            }
    }
}
