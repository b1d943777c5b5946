/*
 * Continuation object for the suspending SolroRexDetailPresenter.loadClinics. It keeps a reference
 * to the presenter, along with the state fields that loadClinics reads across its suspension
 * points. Each resume goes back into loadClinics with this same object.
 */
package solrorex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter", f = "SolroRexDetailPresenter.kt", l = {215, 216, 220}, m = "loadClinics")
public final class LoadClinicsContinuation extends ContinuationImpl {
    public SolroRexDetailPresenter L$0;
    public SolroRexDetailPresenter L$1;
    public Object result;
    public int label;
    public final SolroRexDetailPresenter this$0;

    public LoadClinicsContinuation(SolroRexDetailPresenter solroRexDetailPresenter, Continuation<? super LoadClinicsContinuation> continuation) {
        super(continuation);
        this.this$0 = solroRexDetailPresenter;
    }

    // Records the value it resumed with and sets the sign bit of label. It then calls the static
    // loadClinics again, passing this continuation, so that call continues from the step stored in
    // label.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SolroRexDetailPresenter.loadClinics(this.this$0, this);
    }
}
