/*
 * Continuation for the presenter's suspending loadMonths. Each resumption records the delivered
 * value in result, marks label, and hands the same presenter and this object back to the static
 * loadMonths, passing its return value through.
 */
package calraro;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter",
        f = "AnalyzesResultCopyDetailPresenter.kt", l = 247, m = "loadMonths")
public final class LoadMonthsContinuation extends ContinuationImpl {

    /**
     * Public and never written in this class; any value it holds is set from outside.
     */
    public AnalyzesResultCopyDetailPresenter presenterState;
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every resumption targets the same presenter.
     */
    public final AnalyzesResultCopyDetailPresenter presenter;

    public LoadMonthsContinuation(AnalyzesResultCopyDetailPresenter presenter,
                                  Continuation<? super LoadMonthsContinuation> completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return AnalyzesResultCopyDetailPresenter.loadMonths(this.presenter, this);
    }
}
