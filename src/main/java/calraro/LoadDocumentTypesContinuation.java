/*
 * Continuation for the presenter's suspending loadDocumentTypes. Resuming it stores the delivered
 * result, flags the label, and calls the static loadDocumentTypes again with the same presenter
 * and this object, returning whatever that call returns.
 */
package calraro;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter",
        f = "AnalyzesResultCopyDetailPresenter.kt", l = 251, m = "loadDocumentTypes")
public final class LoadDocumentTypesContinuation extends ContinuationImpl {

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

    public LoadDocumentTypesContinuation(AnalyzesResultCopyDetailPresenter presenter,
                                         Continuation<? super LoadDocumentTypesContinuation> completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return AnalyzesResultCopyDetailPresenter.loadDocumentTypes(this.presenter, this);
    }
}
