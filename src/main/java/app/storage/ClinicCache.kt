/*
 * Defines a clinic list cache: save writes the list, getAllFlow observes it and isEmpty checks it.
 * observeClinics is only another name for getAllFlow.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ClinicData

/**
 * Implemented by repository.ClinicRepository.
 */
interface ClinicCache {
    suspend fun save(data: List<ClinicData>)
    fun getAllFlow(): Flow<List<ClinicData>>
    suspend fun isEmpty(): Boolean
    fun observeClinics() = getAllFlow()
    /** Whether the clinics are to be (re)loaded: its callers reload the cache when this is true, i.e. while it is empty. */
    suspend fun isValid() = isEmpty()
}
