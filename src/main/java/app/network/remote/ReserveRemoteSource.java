/*
 * Holds a ReserveService proxy behind a Lazy, which ReserveServiceFactory builds from the given
 * Retrofit on the first getValue.
 */
package app.network.remote;

import app.api.ReserveDataSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.network.api.ReserveService;
import retrofit2.Retrofit;

public final class ReserveRemoteSource implements ReserveDataSource {

    public final Lazy<ReserveService> serviceLazy;

    public ReserveRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new ReserveServiceFactory(retrofit));
    }

}
