/*
 * Stores schedule entries through RecordDao, converting ScheduleData to PrescriptionScheduleEntity
 * rows tagged with the prescription id they belong to, and back again. replaceAll clears every row
 * and then reuses insertAll. Single inserts require the schedule to carry its own prescription id.
 */
package repository

import app.dao.RecordDao
import app.entity.PrescriptionScheduleEntity
import app.mapper.toPrescriptionSchedule
import app.mapper.toScheduleData
import app.storage.PrescriptionsScheduleStorage
import ru.fenrania.jaldenia.domain.models.ScheduleData

internal class PrescriptionsScheduleRoomRepository(
    private val scheduleDao: RecordDao
) : PrescriptionsScheduleStorage {

    override suspend fun replaceAll(map: Map<Long, List<ScheduleData>>) {
        // Deleting first removes entries whose prescription is absent from the map. An empty map
        // leaves no rows at all.
        scheduleDao.deleteAll()
        insertAll(map)
    }

    override suspend fun getByScheduleId(scheduleId: Long): ScheduleData? {
        return scheduleDao.getById(scheduleId)?.toScheduleData()
    }

    /**
     * Flattens the map into one list and makes one DAO call. For example, {7: [a, b], 9: [c]}
     * gives three entities: a and b tagged 7, and c tagged 9.
     */
    override suspend fun insertAll(map: Map<Long, List<ScheduleData>>) {
        val scheduleEntities = mutableListOf<PrescriptionScheduleEntity>()

        map.forEach { (prescriptionId, schedules) ->
            val entities = schedules.map { it.toPrescriptionSchedule(prescriptionId) }

            scheduleEntities.addAll(entities)
        }

        scheduleDao.insertAll(scheduleEntities)
    }

    override suspend fun insert(schedule: ScheduleData) {
        // A null prescriptionId throws IllegalArgumentException with this message before anything
        // is written.
        val prescriptionId = requireNotNull(schedule.prescriptionId) { "prescriptionId not found" }

        scheduleDao.insert(schedule.toPrescriptionSchedule(prescriptionId))
    }
}
