/*
 * Stores prescriptions alongside two small settings, the cancellation agreement text and the set
 * of cancellation reasons. Every default below the abstract methods only renames a call, and
 * several pairs end on the same method.
 */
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

    // Forms PrescriptionsInteractor and PrescriptionsEventsInteractor call
    suspend fun getActivePrescriptions() = getAllActive()
    /**
     * Like getActivePrescriptions, this returns only getAllActive's result. getAllFlow is the sole
     * member that covers every stored prescription.
     */
    suspend fun getPrescriptions() = getAllActive()
    suspend fun savePrescriptions(list: List<Prescription>) = saveAll(list)
    /**
     * This overloads save by parameter type, so a List goes to saveAll and a single Prescription
     * goes to the abstract save.
     */
    suspend fun save(list: List<Prescription>) = saveAll(list)
    suspend fun deletePrescription(id: Long) = delete(id)
    /**
     * The arguments arrive as (pid, prescriptionId), but get takes (prescriptionId, pid), and this
     * default swaps them. Example: getPrescription(7, 100) looks up prescription 100 for pid 7.
     */
    suspend fun getPrescription(pid: Long, prescriptionId: Long) = get(prescriptionId, pid)
    suspend fun updatePrescription(prescription: Prescription) = save(prescription)
    suspend fun getHistoryPrescriptions(pid: Long) = getHistoryByPid(pid)
    fun getCancellationReasons() = getReasonsCancellation()
    fun getCancelAgreementLink() = getCancellationAgreement()
    fun saveCancelAgreementLink(link: String?) = setCancellationAgreement(link)
    fun saveCancellationReasons(reasons: Set<String>) = setReasonsCancellation(reasons)
}
