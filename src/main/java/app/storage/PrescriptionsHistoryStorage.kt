package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.Prescription

/**
 * Implemented by repository.PrescriptionsRepository.
 */
interface PrescriptionsHistoryStorage {
    fun getAllFlow(): Flow<List<Prescription>>
    suspend fun saveAll(value: List<Prescription>)
    suspend fun delete(id: Long)
    suspend fun getAllActive(): List<Prescription>
    suspend fun get(prescriptionId: Long, pid: Long): Prescription?
    suspend fun save(prescription: Prescription)
    fun getCancellationAgreement(): String?
    fun setCancellationAgreement(agreement: String?)
    suspend fun getHistoryByPid(pid: Long): List<Prescription>
    fun setReasonsCancellation(value: Set<String>)
    fun getReasonsCancellation(): Set<String>
}
