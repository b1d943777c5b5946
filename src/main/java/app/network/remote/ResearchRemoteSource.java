/*
 * Fetches research results and their months through a ResearchesApi proxy. The Lazy creates that
 * proxy from serviceCreator on first use and keeps it afterwards. The constructor sets
 * serviceCreator before building the Lazy whose initializer reads it.
 */
package app.network.remote;

import app.api.ResearchDataSource;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.network.api.ResearchesApi;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.ResearchesData;

public final class ResearchRemoteSource implements ResearchDataSource {

    public final Retrofit serviceCreator;
    public final Lazy<ResearchesApi> serviceLazy;

    public ResearchRemoteSource(final Retrofit retrofit) {
        this.serviceCreator = retrofit;
        this.serviceLazy = LazyKt.lazy(new Function0<ResearchesApi>() {
            @Override
            public ResearchesApi invoke() {
                return serviceCreator.create(ResearchesApi.class);
            }
        });
    }

    @Override
    public final Object fetchResearches(final String startDate,
            final Set<String> profileIds, final Integer productieId, final Integer categoryId,
            Continuation<? super ResearchesData> $completion) {
        // A null profile set is sent as null. Otherwise the ids are joined with commas in set
        // order, so a set yielding 2 then 5 gives "2,5". productieId and categoryId pass through
        // unchanged, null included.
        String idsString = profileIds != null ? CollectionsKt.joinToString(profileIds, ",",
                "", "", -1, "", null) : null;
        return serviceLazy.getValue().getResearches(startDate, idsString, productieId,
                categoryId, $completion);
    }

    @Override
    public final Object fetchMonths(Continuation<? super MonthsData> $completion) {
        return serviceLazy.getValue().getResearchesMonths($completion);
    }

}
