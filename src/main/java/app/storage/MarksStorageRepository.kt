/*
 * Defines storage for UpdatePrescriptionMarkForm entries: save and saveAll write, and getAll and
 * getAllFlow read. The defaults are aliases, and getMarks and getAllMarks are the same call.
 * removeScheduleMarks feeds prescriptionId into updateMarkTimes's old and scheduleId into new, so
 * the argument order must be kept.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm

/**
 * Implemented by repository.PrescriptionsMarksRoomRepository.
 */
interface MarksStorageRepository {
    suspend fun getAll(): List<UpdatePrescriptionMarkForm>
    fun getAllFlow(): Flow<List<UpdatePrescriptionMarkForm>>
    suspend fun updateMarkTimes(old: Long, new: Long)
    suspend fun saveAll(list: List<UpdatePrescriptionMarkForm>)
    suspend fun save(form: UpdatePrescriptionMarkForm)

    // updateMarkTimes deletes the marks of one prescription's schedule (deleteRange)
    suspend fun removeScheduleMarks(prescriptionId: Long, scheduleId: Long) = updateMarkTimes(prescriptionId, scheduleId)
    suspend fun addMark(form: UpdatePrescriptionMarkForm) = save(form)
    suspend fun getMarks() = getAll()
    suspend fun getAllMarks() = getAll()
    fun getMarksFlow() = getAllFlow()
    suspend fun saveMarks(prescriptions: List<UpdatePrescriptionMarkForm>) = saveAll(prescriptions)
}
