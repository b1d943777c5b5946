/*
 * Reads prescriptions, months and cancellation reasons, and updates prescription marks, through a
 * PrescriptionService proxy. PrescriptionServiceFactory builds that proxy on first use. Most
 * methods pass their arguments and continuation straight through. updateMarks wraps its forms in
 * an UpdateMarksRequest, and the two prescription queries flatten the doctor id set into one
 * comma-joined string.
 */
package app.network.remote;

import app.api.PrescriptionDataSource;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.network.api.PrescriptionService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.MarksData;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.PrescriptionsData;
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData;
import ru.fenrania.jaldenia.domain.models.UpdateMarksRequest;
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm;

public final class PrescriptionRemoteSource implements PrescriptionDataSource {

    /**
     * Created on the first getValue, then reused by every method through service().
     */
    public final Lazy<PrescriptionService> serviceLazy;

    public PrescriptionRemoteSource(final Retrofit retrofit) {
        this.serviceLazy = LazyKt.lazy(new PrescriptionServiceFactory(retrofit));
    }

    @Override
    public final Object fetchMonths(Continuation<? super MonthsData> $completion) {
        return service().fetchMonths($completion);
    }

    @Override
    public final Object updateMark(final UpdatePrescriptionMarkForm form,
            Continuation<? super MarksData> $completion) {
        return service().updateMark(form, $completion);
    }

    @Override
    public final Object fetchCancellationReasons(Continuation<? super ReasonsCancellationData>
                                                         $completion) {
        return service().fetchCancellationReasons($completion);
    }

    /**
     * The forms list goes into an UpdateMarksRequest as given, while updateMark sends its single
     * form as the body.
     */
    @Override
    public final Object updateMarks(final List<UpdatePrescriptionMarkForm> forms,
            Continuation<? super MarksData> $completion) {
        return service().updateMarks(new UpdateMarksRequest(forms), $completion);
    }

    /**
     * A null set stays null, so the service receives null. A non-null set is joined with commas in
     * its iteration order, so a set yielding 7 then 9 gives "7,9", and an empty set gives an empty
     * string.
     */
    @Override
    public final Object fetchPrescriptions(final String startDate,
            final Set<String> doctorIds,
            Continuation<? super PrescriptionsData> $completion) {
        String idsString = doctorIds != null ? CollectionsKt.joinToString(doctorIds, ",", "", "", -1, "", null) : null;
        return service().fetchPrescriptions(startDate, idsString, $completion);
    }

    /**
     * Joins the doctor ids the same way as fetchPrescriptions. page and limit are boxed, may be
     * null, and are passed on unchanged.
     */
    @Override
    public final Object fetchPrescriptionsPaged(final String startDate,
            final Set<String> doctorIds,
            final Integer page,
            final Integer limit,
            Continuation<? super PrescriptionsData> $completion) {
        String idsString = doctorIds != null ? CollectionsKt.joinToString(doctorIds, ",", "", "", -1, "", null) : null;
        return service().fetchPrescriptionsPaged(startDate, idsString, page, limit, $completion);
    }

    public final PrescriptionService service() {
        return serviceLazy.getValue();
    }

}
