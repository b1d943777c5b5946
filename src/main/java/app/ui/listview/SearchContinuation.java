/*
 * Continuation object for the presenter's suspending prescription search: it holds the resumed
 * result and a label, and resuming it re-enters searchPrescriptions.
 */
package app.ui.listview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListPresenter;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListPresenter",
        f = "PrescriptionsListPresenter.kt", l = 81, m = "search")
public final class SearchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PrescriptionsListPresenter presenter;

    public SearchContinuation(PrescriptionsListPresenter presenter, Continuation<? super SearchContinuation> completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-entry passes null for both leading arguments and this object as the continuation; the
        // presenter's return value, possibly the suspension marker, is handed back as is.
        return this.presenter.searchPrescriptions(null, null, this);
    }
}
