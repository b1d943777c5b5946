/*
 * Keeps the suspended state of PrescriptionsInteractor.syncPrescriptions between its suspension
 * points: which point to resume at (label), the value it was resumed with, and the prescriptions
 * state and list carried across. On resume, invokeSuspend records the result and re-enters
 * syncPrescriptions with this same object, so the function continues from the saved label.
 */
package app.interactors;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fenrania.jaldenia.domain.interactors.PrescriptionsInteractor", f = "PrescriptionsInteractor.kt", l = {262, 266, 270, 283}, m = "syncPrescriptions")
public final class SyncPrescriptionsContinuation extends ContinuationImpl {
    public Object prescriptionsState;
    public List prescriptions;
    public Object result;
    public int label;
    public final PrescriptionsInteractor interactor;

    public SyncPrescriptionsContinuation(PrescriptionsInteractor prescriptionsInteractor, Continuation<? super SyncPrescriptionsContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = prescriptionsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as already started, so syncPrescriptions reuses it
        // rather than wrapping a new continuation. The lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return PrescriptionsInteractor.syncPrescriptions(this.interactor, this);
    }
}
