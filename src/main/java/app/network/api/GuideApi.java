package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import ru.fenrania.jaldenia.data.net.models.FilteredClinicsRequest;
import ru.fenrania.jaldenia.domain.models.ClinicsData;

/**
 * Retrofit interface for the clinic guide.
 */
public interface GuideApi {

    @GET("clinics/")
    Object getClinics(Continuation<? super ClinicsData> continuation);

    /**
     * Clinics that can serve the given specialty, clinic ids and service groups.
     */
    @POST("clinics/filtered/")
    Object getFilteredClinics(@Body FilteredClinicsRequest request, Continuation<? super ClinicsData> continuation);
}
