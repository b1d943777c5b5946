/*
 * Defines storage for active appointments: a one-shot suspend read, a Flow for observing, and two
 * write methods. getActiveAppointments and observeAll only forward to getAll and getAllFlow, so
 * implementations supply just the four abstract members.
 */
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
    /** Overwrites the stored active appointments with [list]; unlike saveAll, rows missing from it go. */
    suspend fun save(list: List<ActiveAppointmentData>)
    suspend fun getActiveAppointments(): List<ActiveAppointmentData> = getAll()
    fun observeAll(): Flow<List<ActiveAppointmentData>> = getAllFlow()
}
