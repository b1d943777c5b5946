/*
 * Declares the healthcare programme endpoints in Java's view of Kotlin suspend functions: each
 * returns Object and ends with a Continuation typed to the decoded answer. fetchProgram reads one
 * programme by id, and fetchActive and fetchShowcase read lists with no parameters.
 * sendMessageToDoctor posts the message object as JSON and decodes nothing, so returning without
 * an exception is its only sign of success.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;
import ru.fenrania.jaldenia.domain.models.HealthcareMessageForDoctorData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramTypedData;
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData;

/**
 * Retrofit interface for healthcare programmes: the showcase, the patient's active programmes and
 * messages to the programme doctor.
 */
public interface HealthcareService {

    @GET("healthcare/programs/{id}/")
    Object fetchProgram(@Path("id") long id, Continuation<? super HealthcareProgramTypedData> continuation);

    @GET("healthcare/active/")
    Object fetchActive(Continuation<? super HealthcareActiveData> continuation);

    @GET("healthcare/showcase/")
    Object fetchShowcase(Continuation<? super HealthcareShowcaseData> continuation);

    @POST("healthcare/message/")
    Object sendMessageToDoctor(@Body HealthcareMessageForDoctorData message, Continuation<? super Unit> continuation);
}
