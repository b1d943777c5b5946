/*
 * Zero-argument initializer for the healthcare Lazy. invoke builds a fresh HealthcareService proxy
 * from the stored Retrofit, so the Lazy must call it only once.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.HealthcareService;
import retrofit2.Retrofit;

final class HealthcareServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    HealthcareServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(HealthcareService.class);
    }
}
