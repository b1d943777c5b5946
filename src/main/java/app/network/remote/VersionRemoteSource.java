/*
 * Returns version data by forwarding to a network VersionApi proxy that is created lazily.
 */
package app.network.remote;

import app.api.VersionApi;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.VersionData;

public final class VersionRemoteSource implements VersionApi {

    /**
     * Written fully qualified because the class implements app.api.VersionApi, which has the same
     * simple name.
     */
    public final Lazy<app.network.api.VersionApi> serviceLazy;

    public VersionRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new VersionServiceFactory(retrofit));
    }

    @Override
    public final Object getVersion(Continuation<? super VersionData> $completion) {
        return serviceLazy.getValue().getVersion($completion);
    }

}
