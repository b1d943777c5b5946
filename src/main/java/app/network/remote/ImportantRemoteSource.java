/*
 * Marks important items as read through a lazily built ImportantService. The chosen ids are sent
 * as one comma-joined string in an ImportantReadData body.
 */
package app.network.remote;

import app.api.ImportantDataSource;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.network.api.ImportantService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.ImportantData;
import ru.fenrania.jaldenia.domain.models.ImportantReadData;

public final class ImportantRemoteSource implements ImportantDataSource {

    public final Lazy<ImportantService> serviceLazy;

    public ImportantRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new ImportantServiceFactory(retrofit));
    }

    /**
     * joinToString uses a comma separator, no prefix or suffix and no limit, so ["a", "b", "c"]
     * becomes "a,b,c". Repeated ids stay repeated, and an empty list gives an empty string.
     */
    @Override
    public final Object readImportant(final List<String> ids,
            Continuation<? super ImportantData> $completion) {
        String readIds = CollectionsKt.joinToString(ids, ",", "", "", -1, "",
                null);
        return serviceLazy.getValue().readImportant(new ImportantReadData(readIds),
                $completion);
    }

    /**
     * Sends the same body that readImportant builds for an empty list.
     */
    @Override
    public final Object readAllImportant(Continuation<? super ImportantData> $completion) {
        final ImportantService service = serviceLazy.getValue();
        return service.readImportant(new ImportantReadData(""), $completion);
    }

}
