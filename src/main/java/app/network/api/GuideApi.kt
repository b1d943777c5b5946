/*
 * Declares the clinic guide endpoints. getClinics reads the full list, while getFilteredClinics
 * posts its filter as a JSON body. Both answer with ClinicsData, so callers can treat the two
 * results alike.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.fenrania.jaldenia.data.net.models.FilteredClinicsRequest
import ru.fenrania.jaldenia.domain.models.ClinicsData

/**
 * Retrofit interface for the clinic guide.
 */
interface GuideApi {

    @GET("clinics/")
    suspend fun getClinics(): ClinicsData

    /**
     * Clinics that can serve the given specialty, clinic ids and service groups.
     */
    @POST("clinics/filtered/")
    suspend fun getFilteredClinics(@Body request: FilteredClinicsRequest): ClinicsData
}
