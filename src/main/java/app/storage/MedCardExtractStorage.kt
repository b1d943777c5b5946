/*
 * Defines storage for SolroRex lists. replaceAll only forwards to saveAll, so both names share one
 * write path.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.SolroRex

/**
 * Implemented by repository.SolroRexRepository.
 */
interface MedCardExtractStorage {
    fun saveAll(list: List<SolroRex>)
    fun getAllFlow(): Flow<List<SolroRex>>
    fun replaceAll(list: List<SolroRex>) = saveAll(list)
}
