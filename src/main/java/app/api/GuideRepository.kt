/*
 * Clinic calls: all clinics, or those filtered by speciality, clinic ids and service groups, each
 * filter nullable.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.ServiceParams

/**
 * Implemented by app.network.remote.GuideRetrofitRepository.
 */
interface GuideRepository {
    suspend fun getClinics(): List<ClinicData>
    suspend fun getFilteredClinics(specialityId: Long?, clinicIds: List<Long>?, filterGroups: List<ServiceParams>?): List<ClinicData>
}
