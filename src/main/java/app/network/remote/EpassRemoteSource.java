/*
 * Carries queue and pass operations for DeviceGateway to a lazily built EpassService. Each method
 * packs its arguments into the matching request object, such as AddToQueueRequest or NfcIdData,
 * and hands the continuation straight through. Whatever the service returns, the suspension marker
 * or a result, goes back to the caller unchanged. EpassServiceFactory makes the service proxy on
 * the first service() call.
 */
package app.network.remote;

import app.api.DeviceGateway;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.network.api.EpassService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.data.net.models.AddToQueueRequest;
import ru.fenrania.jaldenia.data.net.models.AddToQueueWithCardRequest;
import ru.fenrania.jaldenia.data.net.models.NfcIdData;
import ru.fenrania.jaldenia.data.net.models.RegisterPassRequest;
import ru.fenrania.jaldenia.data.net.models.RemoveFromQueueRequest;
import ru.fenrania.jaldenia.data.net.models.UnregisterPassRequest;
import ru.fenrania.jaldenia.domain.models.EpassData;
import ru.fenrania.jaldenia.domain.models.EpassesData;
import ru.fenrania.jaldenia.domain.models.EqueueData;

public final class EpassRemoteSource implements DeviceGateway {

    /**
     * The first getValue runs the factory, and later calls return the same EpassService proxy.
     */
    public final Lazy<EpassService> serviceLazy;

    public EpassRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new EpassServiceFactory(retrofit));
    }

    @Override
    public final Object fetchQueue(Continuation<? super EqueueData> $completion) {
        return service().fetchQueue($completion);
    }

    @Override
    public final Object fetchEpasses(Continuation<? super EpassesData>
            $completion) {
        return service().fetchEpasses($completion);
    }

    /**
     * The number and the profile set id go into one AddToQueueRequest body. addToQueueWithCard
     * below uses AddToQueueWithCardRequest with a pdId in place of the number.
     */
    @Override
    public final Object addToQueue(final String number, final int profilesSetId,
                                   Continuation<? super EpassData> $completion) {
        return service().addToQueue(new AddToQueueRequest(number, profilesSetId), $completion);
    }

    /**
     * The profile set id and the queue id are sent together in one RemoveFromQueueRequest.
     */
    @Override
    public final Object removeFromQueue(final int profilesSetId, final long queueId,
                                        Continuation<? super EpassData>
                                                $completion) {
        return service().removeFromQueue(new RemoveFromQueueRequest(profilesSetId, queueId),
                $completion);
    }

    @Override
    public final Object registerPasses(final String pdId,
                                       final Collection<Long> passes,
                                       Continuation<? super EpassesData> $completion) {
        // toSet copies the collection into a Set for the request body, so later changes to the
        // caller's collection are not sent.
        return service().registerPasses(new RegisterPassRequest(pdId,
                CollectionsKt.toSet(passes)), $completion);
    }

    /**
     * The NFC string is wrapped in NfcIdData and sent as the request body.
     */
    @Override
    public final Object fetchEpassByNfc(final String nfc,
            Continuation<? super EpassData> $completion) {
        return service().fetchEpassByNfc(new NfcIdData(nfc), $completion);
    }

    /**
     * toSet drops repeated ids and keeps first-seen order, so passes of [3, 3, 5] send {3, 5}. An
     * empty collection sends an empty set.
     */
    @Override
    public final Object unregisterPasses(final Collection<Integer> passes,
                                         Continuation<? super EpassData>
                                                 $completion) {
        return service().unregisterPasses(new UnregisterPassRequest(CollectionsKt.toSet(passes)),
                $completion);
    }

    @Override
    public final Object addToQueueWithCard(final int profilesSetId, final long pdId,
                                           Continuation<? super EpassData> $completion) {
        return service().addToQueueWithCard(new AddToQueueWithCardRequest(profilesSetId, pdId),
                $completion);
    }

    /**
     * Every gateway method goes through here, so the proxy exists only after one of them has been
     * called.
     */
    public final EpassService service() {
        return serviceLazy.getValue();
    }

}
