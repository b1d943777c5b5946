/*
 * Keeps an EqueueData snapshot in the current user database. It turns the cabinets, doctors and
 * specialty lists into JSON strings with the injected Gson and writes them as one Equeue row
 * through configDao. get returns EqueueFlow, which collects the DAO's row flow and rebuilds an
 * EqueueData from the three JSON columns on every emission. The same Gson instance does both
 * directions, so any custom adapters on it apply to save and read alike.
 */
package repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.database.migrations.UserDatabaseProvider
import app.storage.EqueueRepository
import app.entity.Equeue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.EqueueCabinet as Cabinet
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData as Doctor
import ru.fenrania.jaldenia.domain.models.EqueueData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData as Specialty

class EqueueRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson,
) : EqueueRepository {

    override fun save(data: EqueueData) {
        val equeue = Equeue(
            cabinets = gson.toJson(data.cabinets),
            doctors = gson.toJson(data.doctors),
            specialty = gson.toJson(data.specialty)
        )
        userDatabasesCoordinator.getCurrentDatabase().configDao().insert(equeue)
    }

    override fun get(): Flow<EqueueData?> {
        // The DAO is resolved once, so the flow stays bound to the database that is current at
        // this call, while save resolves it anew each time.
        val dao = userDatabasesCoordinator.getCurrentDatabase().configDao()

        return EqueueFlow(
            upstream = dao.get(),
            gson = gson
        )
    }

    class EqueueFlow(
        private val upstream: Flow<Equeue?>,
        private val gson: Gson
    ) : Flow<EqueueData?> {

        override suspend fun collect(collector: FlowCollector<EqueueData?>) {
            upstream.collect(
                collector = EqueueMappingCollector(
                    collector = collector,
                    gson = gson
                )
            )
        }

        class EqueueMappingCollector(
            private val collector: FlowCollector<EqueueData?>,
            private val gson: Gson
        ) : FlowCollector<Equeue?> {

            override suspend fun emit(value: Equeue?) {
                collector.emit(
                    value = value?.let {
                        // TypeToken keeps the element type that erasure would drop, so Gson builds
                        // Cabinet, Doctor and Specialty objects instead of generic maps. A null
                        // column, or JSON that Gson reads as null, becomes an empty list.
                        // Malformed JSON throws out of collect.
                        EqueueData(
                            cabinets = it.cabinets?.let { cab ->
                                gson.fromJson<List<Cabinet>>(
                                    cab, object : TypeToken<List<Cabinet>>() {}.type,
                                )
                            } ?: listOf(),
                            doctors = it.doctors?.let { dsts ->
                                gson.fromJson<List<Doctor>>(
                                    dsts, object : TypeToken<List<Doctor>>() {}.type,
                                )
                            } ?: listOf(),
                            specialty = it.specialty?.let { spec ->
                                gson.fromJson<List<Specialty>>(
                                    spec, object : TypeToken<List<Specialty>>() {}.type,
                                )
                            } ?: listOf()
                        )
                    }
                )
            }
        }
    }
}
