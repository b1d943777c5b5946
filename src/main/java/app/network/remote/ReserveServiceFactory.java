/*
 * Initializer for ReserveRemoteSource's Lazy. invoke has the stored Retrofit build a new
 * ReserveService proxy on each call, so the Lazy supplies the caching.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.ReserveService;
import retrofit2.Retrofit;

final class ReserveServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    ReserveServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(ReserveService.class);
    }
}
