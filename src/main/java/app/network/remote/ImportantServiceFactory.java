/*
 * Initializer for ImportantRemoteSource's Lazy. Each invoke has the stored Retrofit create a new
 * ImportantService proxy, and the Lazy keeps the first one.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.ImportantService;
import retrofit2.Retrofit;

final class ImportantServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    ImportantServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(ImportantService.class);
    }
}
