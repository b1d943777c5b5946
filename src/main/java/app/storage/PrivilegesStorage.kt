/*
 * Holds one PrivilegesData value: save writes it, and get observes it as a Flow whose items may be
 * null.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.PrivilegesData

/**
 * Implemented by repository.PrivilegesRoomRepository.
 */
interface PrivilegesStorage {
    fun save(value: PrivilegesData)
    fun get(): Flow<PrivilegesData?>
}
