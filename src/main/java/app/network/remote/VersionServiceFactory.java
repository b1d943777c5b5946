/*
 * Initializer for VersionRemoteSource's Lazy. invoke has Retrofit build a network VersionApi
 * proxy, a new one per call, so the Lazy supplies the caching.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.VersionApi;
import retrofit2.Retrofit;

final class VersionServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    VersionServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(VersionApi.class);
    }
}
