/*
 * Defines storage for AnalyzesResultCopy lists. replaceAll adds nothing of its own and forwards
 * the list to saveAll.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy

/**
 * Implemented by repository.AnalyzesResultCopyRepository.
 */
interface AddressDao {
    fun saveAll(list: List<AnalyzesResultCopy>)
    fun getAllFlow(): Flow<List<AnalyzesResultCopy>>
    fun replaceAll(list: List<AnalyzesResultCopy>) = saveAll(list)
}
