/*
 * Stores ProfileDocument entries with two write paths: saveDocuments reaches saveAll and
 * cacheDocuments reaches updateAll, so the alias chosen decides the method that runs. getCount and
 * observeProfileDocuments only forward.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ProfileDocument

/**
 * Implemented by repository.ProfileDocumentsRoomRepository.
 */
interface ProfileDocumentsStorageRepository {
    fun saveAll(list: List<ProfileDocument>)
    fun getAllAsFlow(): Flow<List<ProfileDocument>>
    fun updateAll(list: List<ProfileDocument>)
    fun count(): Int
    fun getCount(): Int = count()
    fun saveDocuments(list: List<ProfileDocument>) = saveAll(list)
    fun cacheDocuments(list: List<ProfileDocument>) = updateAll(list)
    fun observeProfileDocuments(): Flow<List<ProfileDocument>> = getAllAsFlow()
}
