/*
 * Continuation object for the loadUserData suspend point recorded in its DebugMetadata. It keeps
 * the presenter to resume, a spare presenter slot, the state bits and the last value it was
 * resumed with.
 */
package app.zenlalia.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter", f = "ZenlaLiaDetailPresenter.kt", l = {229}, m = "loadUserData")
public final class LoadUserDataContinuation extends ContinuationImpl {
    public ZenlaLiaDetailPresenter tempPresenter;
    public final ZenlaLiaDetailPresenter presenter;
    public int stateBits;
    public Object result;

    public LoadUserDataContinuation(ZenlaLiaDetailPresenter presenter, Continuation<? super LoadUserDataContinuation> data) {
        super(data);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit of stateBits is set and its other bits stay as they were; this
        // continuation then goes to loadUserEmail.
        this.stateBits |= Integer.MIN_VALUE;
        return ZenlaLiaDetailPresenter.loadUserEmail(this.presenter, this);
    }
}
