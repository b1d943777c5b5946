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
}
