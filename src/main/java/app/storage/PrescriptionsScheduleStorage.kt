/*
 * Keeps schedules as a map from a Long key to lists of ScheduleData. saveSchedules and
 * saveHistorySchedules take the same map type but reach different methods, replaceAll and
 * insertAll, so swapping them changes which implementation runs.
 */
package app.storage

import ru.fenrania.jaldenia.domain.models.ScheduleData

/**
 * Implemented by repository.PrescriptionsScheduleRoomRepository.
 */
interface PrescriptionsScheduleStorage {
    suspend fun replaceAll(map: Map<Long, List<ScheduleData>>)
    suspend fun getByScheduleId(scheduleId: Long): ScheduleData?
    suspend fun insertAll(map: Map<Long, List<ScheduleData>>)
    suspend fun insert(schedule: ScheduleData)

    suspend fun getSchedule(scheduleId: Long) = getByScheduleId(scheduleId)
    suspend fun updateSchedule(schedule: ScheduleData) = insert(schedule)
    suspend fun saveSchedules(map: Map<Long, List<ScheduleData>>) = replaceAll(map)
    suspend fun saveHistorySchedules(map: Map<Long, List<ScheduleData>>) = insertAll(map)
}
