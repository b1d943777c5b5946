/*
 * Continuation object for the detail presenter's loadClinics suspend function. result holds the
 * value delivered on resume, the two presenter fields hold references kept across suspensions, and
 * stateFlags carries a flag bit that is set on resume. invokeSuspend stores the result, sets that
 * bit and re-enters loadClinics with this same object.
 */
package app.zenlalia.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter",
        f = "ZenlaLiaDetailPresenter.kt",
        l = {234, 235, 239},
        m = "loadClinics"
)
public final class LoadClinicsContinuation
        extends ContinuationImpl {
    public final ZenlaLiaDetailPresenter presenter;

    public LoadClinicsContinuation(ZenlaLiaDetailPresenter zenlaLiaDetailPresenter, Continuation<? super LoadClinicsContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = zenlaLiaDetailPresenter;
    }

    public Object result;
    public ZenlaLiaDetailPresenter stateBackup;
    public ZenlaLiaDetailPresenter lastState;
    // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits already held here are
    // kept.
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        // Whatever loadClinics returns, either a final value or a suspension marker, goes back
        // unchanged to the coroutine machinery.
        return ZenlaLiaDetailPresenter.access$loadClinics(presenter, this);
    }
}
