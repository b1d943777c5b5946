package repository

import app.converter.toDocumentDtos
import app.database.migrations.UserDatabaseProvider
import app.dao.ItemDao
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.storage.ProfileDocumentsStorageRepository
import ru.fenrania.jaldenia.domain.models.ProfileDocument
import ru.fenrania.jaldenia.domain.models.ProfileDocumentData

class ProfileDocumentsRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson,
) : ProfileDocumentsStorageRepository {

    private fun getDao(): ItemDao {
        return userDatabasesCoordinator.getCurrentDatabase().itemDao()
    }

    override fun saveAll(list: List<ProfileDocument>) {
        // New documents go through insert, while updateAll sends the same DTOs through update.
        getDao().insert(list.toDocumentDtos(gson))
    }

    override fun getAllAsFlow(): Flow<List<ProfileDocument>> {
        return getDao().getAll().map { list ->
            list.map {
                // The arguments are positional. dataJson and filesJson are decoded with the Gson
                // types taken from ProfileDocumentDataType and PatientDocFileListAlt.
                ProfileDocument(
                    it.documentId,
                    it.dateCreated,
                    it.dateModified,
                    it.pid,
                    it.statusId,
                    gson.fromJson<ProfileDocumentData>(it.dataJson, ProfileDocumentDataType().type),
                    it.readOnly,
                    it.commentAuthor,
                    it.comment,
                    gson.fromJson(it.filesJson, PatientDocFileListAlt().type),
                    it.typeId
                )
            }
        }
    }

    override fun updateAll(list: List<ProfileDocument>) {
        getDao().update(list.toDocumentDtos(gson))
    }

    override fun count(): Int {
        return getDao().count()
    }
}
