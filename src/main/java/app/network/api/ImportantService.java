package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.domain.models.ImportantData;
import ru.fenrania.jaldenia.domain.models.ImportantReadData;

/**
 * Retrofit interface for the "important" notices on the home screen.
 */
public interface ImportantService {

    /**
     * Marks the notices whose ids are listed (comma-separated) as read and returns the notices;
     * an empty id list reads them all.
     */
    @POST("important/read/")
    Object readImportant(@Body ImportantReadData data, Continuation<? super ImportantData> continuation);
}
