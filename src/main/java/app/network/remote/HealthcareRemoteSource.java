/*
 * Fetches healthcare programs, active items and the showcase, and sends messages to doctors. Each
 * call is delegated to a HealthcareService proxy that HealthcareServiceFactory builds lazily.
 * Fetch methods return the service's result or suspension marker unchanged.
 */
package app.network.remote;

import app.api.HealthcareDataSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network.api.HealthcareService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;
import ru.fenrania.jaldenia.domain.models.HealthcareMessageForDoctorData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramTypedData;
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData;

public final class HealthcareRemoteSource implements HealthcareDataSource {

    /**
     * The Retrofit proxy is made on the first getValue and reused afterwards.
     */
    public final Lazy<HealthcareService> serviceLazy;

    public HealthcareRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new HealthcareServiceFactory(retrofit));
    }

    @Override
    public final Object fetchProgram(final long id,
            Continuation<? super HealthcareProgramTypedData> $completion) {
        return service().fetchProgram(id, $completion);
    }

    @Override
    public final Object fetchActive(Continuation<? super HealthcareActiveData>
            $completion) {
        return service().fetchActive($completion);
    }

    @Override
    public final Object fetchShowcase(Continuation<? super HealthcareShowcaseData> $completion) {
        return service().fetchShowcase($completion);
    }

    /**
     * The text and the doctor id travel in one HealthcareMessageForDoctorData body. When the call
     * finishes at once, its result is replaced by Unit. The suspension marker is passed on so the
     * coroutine resumes later with the real outcome.
     */
    @Override
    public final Object sendMessageToDoctor(final String text, final long doctorId,
                                            Continuation<? super Unit> $completion) {
        Object result = service().sendMessageToDoctor(new HealthcareMessageForDoctorData(text, doctorId), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final HealthcareService service() {
        return serviceLazy.getValue();
    }

}
