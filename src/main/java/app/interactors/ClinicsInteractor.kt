/*
 * Keeps a local list of clinics filled from the guide repository. Callers can check whether the
 * stored list is still valid, refresh it, or watch it change.
 */
package app.interactors

import app.api.GuideRepository
import app.storage.ClinicCache
import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ClinicData

class ClinicsInteractor(
    val storageRep: ClinicCache,
    val netRep: GuideRepository,
) {

    fun observeClinics(): Flow<List<ClinicData>> = storageRep.observeClinics()

    suspend fun isCacheValid(): Boolean = storageRep.isValid()

    suspend fun updateCache() {
        // If this fetch throws, save is never reached and the stored clinics stay as they were.
        val clinics = netRep.getClinics()
        storageRep.save(clinics)
    }

    /** The clinic source, asked directly for the clinics that fit a filter. */
    val repository: GuideRepository
        get() = netRep
}
