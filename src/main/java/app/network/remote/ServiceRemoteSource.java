/*
 * Implements ServicesApi over a ShowcaseApi proxy that ShowcaseServiceFactory builds on first use.
 * Lookups, searches and promotion lists are forwarded with the continuation unchanged.
 * setPromotion builds a ServiceRequestForm and turns any finished result into Unit.
 */
package app.network.remote;

import app.api.ServicesApi;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network.api.ShowcaseApi;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData;
import ru.fenrania.jaldenia.domain.models.ServiceRequestForm;
import ru.fenrania.jaldenia.domain.models.ServicesData;

public final class ServiceRemoteSource implements ServicesApi {

    public final Lazy<ShowcaseApi> serviceLazy;

    public ServiceRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new ShowcaseServiceFactory(retrofit));
    }

    /**
     * Forwards the id to the service's getServices method and returns its ServicesData or the
     * suspension marker.
     */
    @Override
    public final Object getService(final long id,
            Continuation<? super ServicesData> $completion) {
        return service().getServices(id, $completion);
    }

    @Override
    public final Object getPromotions(Continuation<? super PromotionsData> $completion) {
        return service().getPromotions($completion);
    }

    @Override
    public final Object getServiceGroups(Continuation<? super ServiceGroupsData> $completion) {
        return service().getServiceGroups($completion);
    }

    /**
     * The query text is passed as given, with no trimming or encoding done here.
     */
    @Override
    public final Object searchServices(final String query,
                                       Continuation<? super ServicesData> $completion) {
        return service().searchServices(query, $completion);
    }

    /**
     * The form takes doctorUuid plus the promotion's referral id and referral type id, so a null
     * promotion throws before any request is sent. A suspension marker is returned as is, while an
     * immediate result becomes Unit.
     */
    @Override
    public final Object setPromotion(final String doctorUuid,
                                     final PromotionData promotion,
                                     Continuation<? super Unit> $completion) {
        Object result = service().sendServiceRequest(new ServiceRequestForm(doctorUuid,
                promotion.getReferralId(), promotion.getReferralTypeId()), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final ShowcaseApi service() {
        return serviceLazy.getValue();
    }

}
