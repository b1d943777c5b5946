/*
 * Suspension frame for the presenter's loadDocumentTypes call, holding that call's pending result,
 * a state word and a presenter slot between suspensions. On resume, invokeSuspend hands the result
 * to f, which records it, marks the frame as resumed and calls the static
 * PatientDocDetailPresenter.loadDocumentTypes again with this object so the call can continue.
 */
package patientdoc.detail.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter",
        f = "PatientDocDetailPresenter.kt",
        l = {203},
        m = "loadDocumentTypes"
)
public final class LoadDocumentTypesContinuation extends ContinuationImpl {

    public Object result;

    public int continuationState;

    public PatientDocDetailPresenter presenterRef;

    public final PatientDocDetailPresenter presenter;

    public LoadDocumentTypesContinuation(PatientDocDetailPresenter presenter,
                                         Continuation<? super LoadDocumentTypesContinuation> continuation) {
        // The caller's continuation is passed to the base class, which delivers the final result
        // of loadDocumentTypes to it once the call completes.
        super(continuation);
        this.presenter = presenter;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }

    public final Object f(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.continuationState |= Integer.MIN_VALUE;

        // The presenter stored at construction is passed back on every resume, together with this
        // frame, so loadDocumentTypes sees the same presenter each time.
        return PatientDocDetailPresenter.loadDocumentTypes(presenter, this);
    }
}
