package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ImportantItemData

/**
 * Implemented by repository.ImportantRepository.
 */
interface ScheduleDao {
    fun save(`data`: ImportantItemData)
    fun saveAll(data: Collection<ImportantItemData>)
    fun getAll(): List<ImportantItemData>
    fun getAllFlow(): Flow<List<ImportantItemData>>
    fun getWithBadges(ids: List<Long>): List<ImportantItemData>
    fun getImagePrefValue(): String?
    fun setImagePrefValue(value: String)
    fun getWithBadgesFlow(): Flow<List<ImportantItemData>>
}
