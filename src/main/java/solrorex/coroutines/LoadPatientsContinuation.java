package solrorex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter", f = "SolroRexDetailPresenter.kt", l = 237, m = "loadPatients")
public final class LoadPatientsContinuation extends ContinuationImpl {
    public SolroRexDetailPresenter L$0;
    public Object result;
    public int label;
    public final SolroRexDetailPresenter this$0;

    public LoadPatientsContinuation(SolroRexDetailPresenter solroRexDetailPresenter, Continuation<? super LoadPatientsContinuation> continuation) {
        super(continuation);
        this.this$0 = solroRexDetailPresenter;
    }

    /**
     * Stores the resumed value in result, sets the sign bit of label and re-enters loadUsers with
     * this continuation, so execution goes on from the recorded step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SolroRexDetailPresenter.loadUsers(this.this$0, this);
    }
}
