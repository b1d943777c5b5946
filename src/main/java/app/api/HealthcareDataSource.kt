/*
 * Healthcare program calls: one program by id, the active programs, the showcase, and a message to
 * a doctor by id. The message text may be null.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.HealthcareActiveData
import ru.fenrania.jaldenia.domain.models.HealthcareProgramTypedData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData

/**
 * Implemented by app.network.remote.HealthcareRemoteSource.
 */
interface HealthcareDataSource {
    suspend fun fetchProgram(id: Long): HealthcareProgramTypedData
    suspend fun fetchActive(): HealthcareActiveData
    suspend fun fetchShowcase(): HealthcareShowcaseData
    suspend fun sendMessageToDoctor(text: String?, doctorId: Long)
}
