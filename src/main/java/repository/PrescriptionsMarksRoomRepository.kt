/*
 * Stores UpdatePrescriptionMarkForm records through a PrescriptionsMarksDao, converting between
 * forms and PrescriptionMarkEntity with AppHelpers in both directions. The DAO is given once in
 * the constructor, so every call uses that same DAO instead of looking up a current database.
 * PrescriptionMarksFlow maps each list from observeAll the same way getAll maps a single read.
 */
package repository

import app.dao.PrescriptionsMarksDao
import app.storage.MarksStorageRepository
import app.entity.PrescriptionMarkEntity
import app.measurement.AppHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm

class PrescriptionsMarksRoomRepository(
    private val dao: PrescriptionsMarksDao,
) : MarksStorageRepository {

    override suspend fun getAll(): List<UpdatePrescriptionMarkForm> {
        return dao.getAll().map(AppHelpers::toUpdatePrescriptionMarkForm)
    }

    override fun getAllFlow(): Flow<List<UpdatePrescriptionMarkForm>> {
        return PrescriptionMarksFlow(dao.observeAll())
    }

    /**
     * Only forwards old and new to deleteRange; this method writes no new rows.
     */
    override suspend fun updateMarkTimes(old: Long, new: Long) {
        dao.deleteRange(old, new)
    }

    override suspend fun saveAll(list: List<UpdatePrescriptionMarkForm>) {
        dao.insertAll(
            list.map(AppHelpers::toPrescriptionMarkForm)
        )
    }

    override suspend fun save(form: UpdatePrescriptionMarkForm) {
        dao.insert(AppHelpers.toPrescriptionMarkForm(form))
    }

    class PrescriptionMarksFlow(
        private val upstream: Flow<List<PrescriptionMarkEntity>>
    ) : Flow<List<UpdatePrescriptionMarkForm>> {
        /**
         * Each upstream list is converted and passed on in order, and collection ends when the
         * upstream completes or throws.
         */
        override suspend fun collect(collector: FlowCollector<List<UpdatePrescriptionMarkForm>>) {
            upstream.collect(
                collector = PrescriptionMarksMappingCollector(
                    collector = collector
                )
            )
        }

        class PrescriptionMarksMappingCollector(
            private val collector: FlowCollector<List<UpdatePrescriptionMarkForm>>
        ) : FlowCollector<List<PrescriptionMarkEntity>> {

            override suspend fun emit(value: List<PrescriptionMarkEntity>) {
                collector.emit(value.map(AppHelpers::toUpdatePrescriptionMarkForm))
            }
        }
    }
}
