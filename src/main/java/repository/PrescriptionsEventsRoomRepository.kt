/*
 * Saves QuaneTec records as QuaneTecEntity rows through the current user database's
 * prescriptionsEventsDao and reads them back, either once as lists or as a live Flow. Every read
 * path converts entities with CollectionsUtils.toQuaneTec. PrescriptionEventsFlow applies that
 * same conversion to each list emitted by the DAO's observeAll flow.
 */
package repository

import app.dao.PrescriptionsEventsDao
import app.database.migrations.UserDatabaseProvider
import app.storage.EventsRepository
import app.entity.QuaneTecEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.QuaneTec
import utils.CollectionsUtils

class PrescriptionsEventsRoomRepository(
    private val coordinator: UserDatabaseProvider
) : EventsRepository {

    /**
     * This is a getter, not a stored value: each access asks the coordinator again, so every call
     * uses whichever database is current.
     */
    private val dao: PrescriptionsEventsDao
        get() = coordinator.getCurrentDatabase().prescriptionsEventsDao()

    override suspend fun insertAll(list: List<QuaneTec>) {
        dao.insertAll(
            list.map {
                // useDateTime is stored as its toString() text, and the last constructor argument
                // is always written as null.
                QuaneTecEntity(
                    it.prescriptionId,
                    it.scheduleId,
                    it.name,
                    it.dosage,
                    it.useDateTime.toString(),
                    it.useTimeAfterMidnightMs,
                    it.pid,
                    it.patientName,
                    null
                )
            }
        )
    }

    override suspend fun getAll(): List<QuaneTec> {
        return dao.getAll().map(CollectionsUtils::toQuaneTec)
    }

    override fun getAllFlow(): Flow<List<QuaneTec>> {
        // observeAll is called once here, so the flow keeps following the database that was
        // current when getAllFlow ran.
        return PrescriptionEventsFlow(
            upstream = dao.observeAll()
        )
    }

    /**
     * pid is passed straight to the DAO's getSince query, and each row is converted like in
     * getAll.
     */
    override suspend fun getAllByPid(pid: Long): List<QuaneTec> {
        return dao.getSince(pid).map(CollectionsUtils::toQuaneTec)
    }

    class PrescriptionEventsFlow(
        private val upstream: Flow<List<QuaneTecEntity>>,
    ) : Flow<List<QuaneTec>> {

        override suspend fun collect(collector: FlowCollector<List<QuaneTec>>) {
            upstream
                .collect(
                    collector = PrescriptionEventsMappingCollector(
                        collector = collector
                    )
                )
        }

        class PrescriptionEventsMappingCollector(
            private val collector: FlowCollector<List<QuaneTec>>,
        ) : FlowCollector<List<QuaneTecEntity>> {

            override suspend fun emit(value: List<QuaneTecEntity>) {
                collector.emit(value.map(CollectionsUtils::toQuaneTec))
            }
        }
    }
}
