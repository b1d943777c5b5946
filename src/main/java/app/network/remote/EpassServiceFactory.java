/*
 * Lazy initializer for EpassRemoteSource. invoke asks the stored Retrofit to create an
 * EpassService proxy, a new one on each call, so reuse comes from the Lazy.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.EpassService;
import retrofit2.Retrofit;

final class EpassServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    EpassServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(EpassService.class);
    }
}
