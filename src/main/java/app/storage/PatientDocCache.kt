/*
 * Defines storage for PatientDoc lists. replaceAll forwards to save unchanged, so both names reach
 * one write.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.PatientDoc

/**
 * Implemented by repository.PatientDocRepository.
 */
interface PatientDocCache {
    fun save(data: List<PatientDoc>)
    fun getAllFlow(): Flow<List<PatientDoc>>
    fun replaceAll(data: List<PatientDoc>) = save(data)
}
