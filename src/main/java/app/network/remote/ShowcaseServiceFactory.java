/*
 * Zero-argument initializer for ServiceRemoteSource's Lazy. Each invoke asks the stored Retrofit
 * for a new ShowcaseApi proxy, and the Lazy keeps the first one.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.ShowcaseApi;
import retrofit2.Retrofit;

final class ShowcaseServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    ShowcaseServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(ShowcaseApi.class);
    }
}
