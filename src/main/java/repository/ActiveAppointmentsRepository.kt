/*
 * Stores and reads the current user's active appointments through the DAO of whichever user
 * database the provider reports as current. Writes turn each domain model into an entity,
 * flattening doctor, clinic, specialty and referrals into JSON strings with the shared Gson. Reads
 * hand entity lists to AppExtensions.toActiveAppointments with that same Gson. The observable read
 * wraps the DAO flow in a Flow and FlowCollector pair that converts each emitted list before
 * passing it on.
 */
package repository

import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.entity.ActiveAppointmentEntity
import app.ui.extensions.AppExtensions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData
import app.storage.ActiveAppointmentsStore

class ActiveAppointmentsRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : ActiveAppointmentsStore {

    /**
     * One-shot read of every stored row, converted with the same Gson used for writing so the JSON
     * columns round-trip.
     */
    override suspend fun getAll(): List<ActiveAppointmentData> = AppExtensions.toActiveAppointments(getDao().getAll(), gson)

    override fun getAllFlow(): Flow<List<ActiveAppointmentData>> =
        ActiveAppointmentsFlow(getDao().observeAll(), repository = this)

    override suspend fun saveAll(list: List<ActiveAppointmentData>) {
        // Goes through upsertAll rather than the replaceAll used by save, and both take the same
        // entity mapping from toEntities.
        getDao().upsertAll(toEntities(list))
    }

    /**
     * Constructor arguments are positional, so their order must match the entity's; an empty input
     * gives an empty entity list.
     */
    private fun toEntities(list: List<ActiveAppointmentData>) =
        list.map { data ->
            ActiveAppointmentEntity(
                data.id,
                data.dateTime,
                data.cabinet,
                gson.toJson(data.doctor),
                gson.toJson(data.clinic),
                gson.toJson(data.specialty),
                data.planned,
                data.dueDate,
                gson.toJson(data.referrals),
                data.referralsTitle,
                data.duration,
            )
        }

    // The DAO's replaceAll clears and refills in one transaction, so no reader sees the table
    // empty in between.
    override suspend fun save(list: List<ActiveAppointmentData>) = getDao().replaceAll(toEntities(list))

    /**
     * Resolves the database on every call, so a flow from getAllFlow stays bound to the database
     * that was current when it was built.
     */
    private fun getDao() = userDatabasesCoordinator.getCurrentDatabase().activeAppointmentsDao()

    // Turns the stored entity lists into domain models as they are emitted
    private class ActiveAppointmentsFlow(
        private val flow: Flow<List<ActiveAppointmentEntity>>,
        private val repository: ActiveAppointmentsRepository
    ) : Flow<List<ActiveAppointmentData>> {

        override suspend fun collect(collector: FlowCollector<List<ActiveAppointmentData>>) {
            flow.collect(ActiveAppointmentsFlowCollector(collector, repository))
        }
    }

    private class ActiveAppointmentsFlowCollector(
        private val collector: FlowCollector<List<ActiveAppointmentData>>,
        private val repository: ActiveAppointmentsRepository
    ) : FlowCollector<List<ActiveAppointmentEntity>> {

        /**
         * Converts the whole list first; emit suspends until the downstream collector is done, so
         * a slow consumer holds back the DAO flow.
         */
        override suspend fun emit(value: List<ActiveAppointmentEntity>) {
            AppExtensions.toActiveAppointments(value, repository.gson)
                .also { collector.emit(it) }
        }
    }
}
