/*
 * Stores prescription history by converting between ReferralDao entities and the domain
 * Prescription model, and keeps the cancellation reasons and cancellation agreement in two
 * preference objects. Reads turn each PrescriptionWithScheduleEntity into a Prescription together
 * with its schedule rows. Writes turn a Prescription into a single PrescriptionEntity, so its
 * schedule list is not written by this class. getAllFlow wraps the DAO's flow so that every list
 * it emits is mapped before it reaches the collector.
 */
package repository

import app.dao.ReferralDao
import app.entity.PrescriptionEntity
import app.entity.PrescriptionWithScheduleEntity
import app.mapper.toScheduleData
import app.storage.PrescriptionsHistoryStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prescriptions.prefs.CancellationAgreementPrefs
import prescriptions.prefs.CancellationReasonsPrefs
import ru.fenrania.jaldenia.domain.models.Prescription

internal class PrescriptionsRepository(
    private val prescriptionDao: ReferralDao,
    private val reasonsCancellationPreferences: CancellationReasonsPrefs,
    private val cancellationAgreementPreferences: CancellationAgreementPrefs
) : PrescriptionsHistoryStorage {

    /**
     * The doctor's start time falls back to the patient's start column when the doctor column is
     * null. For example, a row with doctor null and patient P is read as doctor P and patient P.
     * Each schedule row is mapped separately, so the order of the DAO's list is kept.
     */
    private fun PrescriptionWithScheduleEntity.toPrescription(): Prescription {
        return Prescription(
            id = prescriptionEntity.prescriptionId,
            pid = prescriptionEntity.pid,
            doctorFullName = prescriptionEntity.doctorFullName,
            doctorShortName = prescriptionEntity.doctorShortName,
            doctorSpecialty = prescriptionEntity.doctorSpecialty,
            visitId = prescriptionEntity.visitId,
            visitDateTime = prescriptionEntity.visitDateTime,
            medicine = prescriptionEntity.medicine,
            comment = prescriptionEntity.comment,
            instructionShort = prescriptionEntity.instructionShort,
            instructionFull = prescriptionEntity.instructionFull,
            startDateTimeByDoctor = prescriptionEntity.startDoctorMedicationDateTime
                ?: prescriptionEntity.startMedicationDateTime,
            startDateTimeByPatient = prescriptionEntity.startMedicationDateTime,
            firstMedicationDateTime = prescriptionEntity.firstMedicationDateTime,
            schedule = schedule.map { it.toScheduleData() },
            condition = prescriptionEntity.condition,
            cancelled = prescriptionEntity.cancelled,
            cancelComment = prescriptionEntity.cancelComment,
            durationMedicationDays = prescriptionEntity.durationMedicationDays,
            historyDateTime = prescriptionEntity.historyDateTime,
            endMedicationDateTime = prescriptionEntity.endMedicationDateTime
        )
    }

    /**
     * Arguments are positional, so their order must follow the PrescriptionEntity constructor. A
     * null patient start is stored as the doctor's start. For example, doctor D with patient null
     * is saved as (D, D), and toPrescription then reads it back as doctor D and patient D.
     */
    private fun Prescription.toEntity(): PrescriptionEntity {
        return PrescriptionEntity(
            id,
            pid,
            doctorFullName,
            doctorShortName,
            doctorSpecialty,
            visitId,
            visitDateTime,
            medicine,
            comment,
            instructionShort,
            instructionFull,
            startDateTimeByDoctor,
            startDateTimeByPatient ?: startDateTimeByDoctor,
            firstMedicationDateTime,
            condition,
            cancelled,
            cancelComment,
            durationMedicationDays,
            historyDateTime,
            endMedicationDateTime
        )
    }

    /**
     * Holds no cached values: each collect call collects the DAO flow again and maps every
     * emission through a new collector.
     */
    private class PrescriptionsFlow(
        private val flow: Flow<List<PrescriptionWithScheduleEntity>>,
        private val repository: PrescriptionsRepository
    ) : Flow<List<Prescription>> {

        override suspend fun collect(collector: FlowCollector<List<Prescription>>) {
            flow.collect(PrescriptionsFlowCollector(collector, repository))
        }
    }

    /**
     * The unchecked cast in emit holds because this collector is only created by
     * PrescriptionsFlow, whose upstream emits List<PrescriptionWithScheduleEntity>.
     */
    private class PrescriptionsFlowCollector<T>(
        private val downstream: FlowCollector<List<Prescription>>,
        private val repository: PrescriptionsRepository
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // with(repository) is needed because toPrescription is a private member extension and
            // can only be called within the repository's scope.
            val prescriptions = (value as List<PrescriptionWithScheduleEntity>).map {
                with(repository) { it.toPrescription() }
            }

            downstream.emit(prescriptions)
        }
    }

    /**
     * Because the returned flow is cold, the DAO query is not collected until someone calls
     * collect.
     */
    override fun getAllFlow(): Flow<List<Prescription>> {
        return PrescriptionsFlow(prescriptionDao.getAll(), this)
    }

    /**
     * Only the prescription rows are written. Schedule entries inside each Prescription are
     * dropped by toEntity.
     */
    override suspend fun saveAll(value: List<Prescription>) {
        prescriptionDao.insertAll(value.map { it.toEntity() })
    }

    override suspend fun delete(id: Long) {
        prescriptionDao.delete(id)
    }

    override suspend fun getAllActive(): List<Prescription> {
        return prescriptionDao.getAllActive().map { it.toPrescription() }
    }

    /**
     * The DAO takes pid first and prescriptionId second, which is the reverse of this method's
     * parameter order. Returns null when the DAO finds no matching row.
     */
    override suspend fun get(prescriptionId: Long, pid: Long): Prescription? {
        return prescriptionDao.getByIds(pid, prescriptionId)?.toPrescription()
    }

    /**
     * Like saveAll, this writes only the prescription row and not its schedule.
     */
    override suspend fun save(prescription: Prescription) {
        prescriptionDao.insert(prescription.toEntity())
    }

    override fun getCancellationAgreement(): String? {
        return cancellationAgreementPreferences.getValue()
    }

    override fun setCancellationAgreement(agreement: String?) {
        cancellationAgreementPreferences.setValue(agreement)
    }

    override suspend fun getHistoryByPid(pid: Long): List<Prescription> {
        return prescriptionDao.getHistoryByPid(pid).map { it.toPrescription() }
    }

    override fun setReasonsCancellation(value: Set<String>) {
        // The edit is committed with apply, which updates memory at once and writes to disk in the
        // background.
        reasonsCancellationPreferences.preferences.edit().putStringSet(reasonsCancellationPreferences.key, value).apply()
    }

    override fun getReasonsCancellation(): Set<String> {
        // A missing key returns null, which orEmpty turns into an empty set.
        return reasonsCancellationPreferences.preferences.getStringSet(reasonsCancellationPreferences.key, null).orEmpty()
    }
}
