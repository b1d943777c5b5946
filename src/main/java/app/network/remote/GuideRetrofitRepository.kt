/*
 * Fetches clinic lists through a GuideApi service that Retrofit creates, and unwraps each response
 * to its clinics list; both methods read the service from the one api holder.
 */
package app.network.remote

import app.api.GuideRepository
import app.mapper.DataMapper
import app.network.api.GuideApi
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.FilteredClinicsRequest
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.ServiceParams

class GuideRetrofitRepository(retrofit: Retrofit) : GuideRepository {

    private val api = DataMapper.lazyInit { retrofit.create(GuideApi::class.java) }

    override suspend fun getClinics(): List<ClinicData> = api.value.getClinics().clinics

    /**
     * All three filters may be null; they are passed unchanged inside a single
     * FilteredClinicsRequest body.
     */
    override suspend fun getFilteredClinics(
        specialityId: Long?,
        clinicIds: List<Long>?,
        filterGroups: List<ServiceParams>?
    ): List<ClinicData> =
        api.value.getFilteredClinics(FilteredClinicsRequest(specialityId, clinicIds, filterGroups)).clinics
}
