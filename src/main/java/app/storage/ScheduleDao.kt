/*
 * Stores ImportantItemData: save and saveAll write, getAll and getWithBadges read once, and
 * getAllFlow and getWithBadgesFlow observe. One nullable string preference sits beside the items,
 * and the defaults only rename these calls.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ImportantItemData

/**
 * Implemented by repository.ImportantRepository.
 */
interface ScheduleDao {
    suspend fun save(`data`: ImportantItemData)
    suspend fun saveAll(data: Collection<ImportantItemData>)
    suspend fun getAll(): List<ImportantItemData>
    fun getAllFlow(): Flow<List<ImportantItemData>>
    suspend fun getWithBadges(ids: List<Long>): List<ImportantItemData>
    fun getImagePrefValue(): String?
    fun setImagePrefValue(value: String)
    fun getWithBadgesFlow(): Flow<List<ImportantItemData>>
    
    // Forms ImportantInteractor calls; the image preference holds the skipped-prescription url
    suspend fun getImportantsForPids(pids: List<Long>) = getWithBadges(pids)
    suspend fun getAllImportants() = getAll()
    fun getStoredDate() = getImagePrefValue()
    suspend fun updateImportant(data: ImportantItemData) = save(data)
    suspend fun saveImportants(data: Collection<ImportantItemData>) = saveAll(data)
    fun deleteByUrl(url: String) = setImagePrefValue(url)
    fun getImportantsFlow() = getAllFlow()
    /**
     * getItemsFlow observes getWithBadgesFlow, not getAllFlow. getImportantsFlow is the one that
     * observes every item.
     */
    fun getItemsFlow() = getWithBadgesFlow()
}
