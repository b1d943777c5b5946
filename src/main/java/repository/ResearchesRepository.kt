/*
 * Keeps research records in the current user database and returns them as domain models. On
 * insert, the doctor and specialty objects are turned into JSON strings inside each entity. When
 * observed, a wrapping flow and collector decode them with the same Gson instance.
 */
package repository

import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.storage.ResearchesStorageRepository
import app.entity.ResearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.domain.models.ResearchData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData

internal class ResearchesRepository(
    private val coordinator: UserDatabaseProvider,
    private val gson: Gson,
) : ResearchesStorageRepository {

    /**
     * Because this is a getter, it asks the provider for its current database on every access, so
     * each call targets whichever database is current at that moment.
     */
    private val dao get() = coordinator.getCurrentDatabase().documentDao()

    override suspend fun count(): Int {
        return dao.count()
    }

    override suspend fun insertAll(data: List<ResearchData>) {
        dao.insertAll(data.map {
            // Arguments are positional and must follow the entity constructor order; doctor and
            // specialty are stored as JSON text.
            ResearchEntity(
                it.id,
                it.date,
                gson.toJson(it.doctor),
                gson.toJson(it.specialty),
                it.title,
                it.subtitle,
                it.fileLink,
                it.html
            )
        })
    }

    override fun observeAll(): Flow<List<ResearchData>> {
        // The DAO flow is obtained at this call, so the returned flow stays bound to the database
        // that was current then.
        return ResearchesFlow(dao.observeAll(), this)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    // Wraps the stored entities flow and maps each emitted list to domain models.
    private class ResearchesFlow(
        private val flow: Flow<List<ResearchEntity>>,
        private val repository: ResearchesRepository,
    ) : Flow<List<ResearchData>> {

        /**
         * Each collection wraps its downstream collector, so mapping runs separately for every
         * subscriber.
         */
        override suspend fun collect(collector: FlowCollector<List<ResearchData>>) {
            flow.collect(ResearchesFlowCollector(collector, repository))
        }
    }

    private class ResearchesFlowCollector(
        private val collector: FlowCollector<List<ResearchData>>,
        private val repository: ResearchesRepository,
    ) : FlowCollector<List<ResearchEntity>> {

        /**
         * Entities are converted in their emitted order, and the JSON columns are parsed into
         * PersonalDoctorData and SpecialtyPreviewData.
         */
        override suspend fun emit(value: List<ResearchEntity>) {
            collector.emit(value.map {
                ResearchData(
                    id = it.id,
                    date = it.date,
                    doctor = repository.gson.fromJson(it.doctor, PersonalDoctorData::class.java),
                    specialty = repository.gson.fromJson(it.specialty, SpecialtyPreviewData::class.java),
                    title = it.title,
                    subtitle = it.subtitle,
                    fileLink = it.fileLink,
                    html = it.html
                )
            })
        }
    }
}
