/*
 * Declares the doctor endpoints in Java the way Kotlin suspend functions look from Java. Each
 * method takes a trailing Continuation typed to the decoded answer and returns Object, so Kotlin
 * callers invoke them as ordinary suspend calls.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.FullDoctorData;

/**
 * Retrofit interface for a doctor's card and the patient's favourite doctors.
 */
public interface DoctorService {

    @GET("doctors/{id}/")
    Object fetchDoctor(@Path("id") long id, Continuation<? super FullDoctorData> continuation);

    /**
     * Takes the doctor off the favourites.
     */
    @POST("doctors/{id}/favorite/remove/")
    Object detach(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Adds the doctor to the favourites.
     */
    @POST("doctors/{id}/favorite/add/")
    Object attach(@Path("id") long id, Continuation<? super Unit> continuation);
}
