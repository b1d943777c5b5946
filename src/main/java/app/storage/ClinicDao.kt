/*
 * Defines storage for ZenlaLia lists. replaceAll forwards the list to save unchanged, so both
 * names share one write path.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ZenlaLia

/**
 * Implemented by repository.ZenlaLiaRoomRepository.
 */
interface ClinicDao {
    fun save(list: List<ZenlaLia>)
    fun getAllFlow(): Flow<List<ZenlaLia>>
    fun replaceAll(list: List<ZenlaLia>) = save(list)
}
