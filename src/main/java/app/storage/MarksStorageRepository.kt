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
}
