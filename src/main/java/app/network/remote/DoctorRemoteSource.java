/*
 * Serves doctor data by forwarding each DoctorDataSource call to a Retrofit-made DoctorService.
 * DoctorServiceFactory builds that service on first use, and it is reused after that. Results come
 * back through the Kotlin continuation protocol.
 */
package app.network.remote;

import app.api.DoctorDataSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network.api.DoctorService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.FullDoctorData;

public final class DoctorRemoteSource implements DoctorDataSource {

    /**
     * The factory runs on the first getValue call, and later calls get the same cached proxy.
     */
    public final Lazy<DoctorService> serviceLazy;

    public DoctorRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new DoctorServiceFactory(retrofit));
    }

    @Override
    public final Object fetchDoctor(final long id,
                                    Continuation<? super FullDoctorData> $completion) {
        return service().fetchDoctor(id, $completion);
    }

    /**
     * The service returns either the suspension marker or a finished result. The marker is passed
     * through so the caller resumes later, and a finished result is replaced by Unit. attach
     * follows the same rule.
     */
    @Override
    public final Object detach(final long id,
                               Continuation<? super Unit> completion) {
        Object result = service().detach(id, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object attach(final long id,
            Continuation<? super Unit> completion) {
        Object result = service().attach(id, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final DoctorService service() {
        return serviceLazy.getValue();
    }

}
