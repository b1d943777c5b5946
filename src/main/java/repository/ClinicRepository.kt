/*
 * Caches clinic data through ScheduleDao. save turns each ClinicData into a ClinicEntity,
 * splitting location into latitude and longitude and encoding work time as JSON, then hands the
 * whole list to the DAO in one replace call. getAllFlow observes the stored rows and maps each one
 * back to ClinicData, and isEmpty lets callers check for a cache before reading.
 */
package repository

import app.storage.ClinicCache
import com.google.gson.Gson
import app.dao.ScheduleDao
import app.entity.ClinicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.ClinicWorkTime
import ru.fenrania.jaldenia.domain.models.LocationData

class ClinicRepository(private val dao: ScheduleDao, private val gson: Gson) : ClinicCache {

    override suspend fun save(data: List<ClinicData>) {
        // Replaces the stored clinics (a second update would otherwise insert the same ids again).
        dao.replaceAllClinics(
            data.map {
                ClinicEntity(
                    it.id,
                    it.ord,
                    it.title,
                    it.titleShort,
                    it.available,
                    it.phoneNumber,
                    it.address,
                    it.location.lat,
                    it.location.lng,
                    it.nearestSubway,
                    it.subway,
                    it.subwayColorHex,
                    it.tags,
                    gson.toJson(it.workTime)
                )
            }
        )
    }

    /**
     * Each emission of the DAO flow is remapped in full, so every change to the table yields a new
     * complete list.
     */
    override fun getAllFlow(): Flow<List<ClinicData>> =
        dao.observeAll()
            .map { entries ->
                entries.map {
                    ClinicData(
                        id = it.clinicId,
                        ord = it.ordinal,
                        title = it.title,
                        titleShort = it.titleShort.trim(),
                        available = it.available,
                        phoneNumber = it.phoneNumber,
                        address = it.address,
                        location = LocationData(it.latitude, it.longitude),
                        nearestSubway = it.nearestSubway,
                        subway = it.subway,
                        subwayColorHex = it.subwayColorHex,
                        tags = it.tags,
                        workTime = try {
                            // Malformed work-time JSON throws here, and the catch turns that into
                            // null so one bad row does not fail the whole emission.
                            gson.fromJson<ClinicWorkTime>(it.workTimesJson, ClinicWorkTimeType().type)
                        } catch (e: Exception) {
                            null
                        }
                    )
                }.filter { it.workTime != null } // clinics whose work time could not be read are dropped
            }

    override suspend fun isEmpty() = dao.isEmpty()
}
