/*
 * Defines storage for FeedbackDocument entries, with whole-list writes, a Flow, a count and a
 * lookup by id. The defaults only rename these calls.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.FeedbackDocument

/**
 * Implemented by repository.FeedbackDocumentsRoomRepository.
 */
interface AllergyDao {
    fun saveAll(list: List<FeedbackDocument>)
    fun getAllAsFlow(): Flow<List<FeedbackDocument>>
    fun updateAll(list: List<FeedbackDocument>)
    fun count(): Int
    fun getById(id: Int): FeedbackDocument?

    // Forms SupportInteractor calls: saveAll clears the rows first, updateAll appends
    fun replaceAll(list: List<FeedbackDocument>) = saveAll(list)
    fun appendAll(list: List<FeedbackDocument>) = updateAll(list)
    /**
     * The !! makes this throw a NullPointerException when getById finds nothing for id, so callers
     * get a document or an exception, never null.
     */
    fun getDocument(id: Int): FeedbackDocument = getById(id)!!
}
