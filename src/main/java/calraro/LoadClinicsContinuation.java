/*
 * Suspension frame for the presenter's loadClinics suspend function. When a call suspended inside
 * loadClinics completes, invokeSuspend stores the delivered value and re-enters loadClinics with
 * this same object, which carries the saved progress. label records where loadClinics stopped, L$0
 * and L$1 keep presenter references across suspension, and result receives the value delivered on
 * resumption.
 */
package calraro;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter", f = "AnalyzesResultCopyDetailPresenter.kt", l = {225, 226, 230}, m = "loadClinics")
public final class LoadClinicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnalyzesResultCopyDetailPresenter L$0;
    public AnalyzesResultCopyDetailPresenter L$1;
    public int label;
    public Object result;
    public final AnalyzesResultCopyDetailPresenter this$0;

    // The caller's continuation is kept as the completion that is resumed when loadClinics
    // finishes.
    public LoadClinicsContinuation(AnalyzesResultCopyDetailPresenter analyzesResultCopyDetailPresenter, kotlin.coroutines.Continuation<? super LoadClinicsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = analyzesResultCopyDetailPresenter;
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        return f(instance);
    }

    public final Object f(Object instance) {
        this.result = instance;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AnalyzesResultCopyDetailPresenter.loadClinics(this.this$0, this);
    }
}
