/*
 * Zero-argument initializer for the prescription Lazy. invoke creates a new PrescriptionService
 * proxy from the stored Retrofit on every call, so caching rests with the Lazy.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.PrescriptionService;
import retrofit2.Retrofit;

final class PrescriptionServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    PrescriptionServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(PrescriptionService.class);
    }
}
