/*
 * Zero-argument initializer for the doctor Lazy. Each invoke asks the held Retrofit for a new
 * DoctorService proxy, so only the Lazy makes it a single instance.
 */
package app.network.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.network.api.DoctorService;
import retrofit2.Retrofit;

final class DoctorServiceFactory extends Lambda implements Function0 {
    private final Retrofit retrofit;
    DoctorServiceFactory(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke() {
        return retrofit.create(DoctorService.class);
    }
}
