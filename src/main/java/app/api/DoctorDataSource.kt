/*
 * Doctor calls that load one doctor's full data and attach to or detach from a doctor by id.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.FullDoctorData

/**
 * Implemented by app.network.remote.DoctorRemoteSource.
 */
interface DoctorDataSource {
    suspend fun fetchDoctor(id: Long): FullDoctorData
    suspend fun detach(id: Long)
    suspend fun attach(id: Long)
}
