package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData

/**
 * Implemented by repository.ActiveAppointmentsRepository.
 */
interface ActiveAppointmentsStore {
    suspend fun getAll(): List<ActiveAppointmentData>
    fun getAllFlow(): Flow<List<ActiveAppointmentData>>
    suspend fun saveAll(list: List<ActiveAppointmentData>)
    suspend fun save(list: List<ActiveAppointmentData>) = saveAll(list)
    suspend fun getActiveAppointments(): List<ActiveAppointmentData> = getAll()
    fun observeAll(): Flow<List<ActiveAppointmentData>> = getAllFlow()
}
