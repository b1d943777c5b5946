package calraro;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

/**
 * Coroutine state for loadClinics; label records which of its three suspension points is being
 * resumed.
 */
@ad.e_2(c = "ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter", f = "AnalyzesResultCopyDetailPresenter.kt", l = {225, 226, 230}, m = "loadClinics")
public final class LoadClinicsContinuation extends ad.c_2 {
    public AnalyzesResultCopyDetailPresenter L$0;
    public AnalyzesResultCopyDetailPresenter L$1;
    public int label;
    public Object result;
    public final AnalyzesResultCopyDetailPresenter this$0;

    public LoadClinicsContinuation(AnalyzesResultCopyDetailPresenter analyzesResultCopyDetailPresenter, yc.d_2<? super LoadClinicsContinuation> continuation) {
        super((yc.d_2) continuation);
        this.this$0 = analyzesResultCopyDetailPresenter;
    }

    @Override
    public final Object f(Object instance) {
        this.result = instance;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AnalyzesResultCopyDetailPresenter.loadClinics(this.this$0, this);
    }
}
