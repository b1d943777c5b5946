/*
 * Holds the suspension state of EpassPresenter.addToQueue. label records where the suspended call
 * stopped, resultValue takes the value the call resumes with, and invokeSuspend passes control
 * back into addToQueue with this object as its continuation. presenter is the instance that call
 * runs against.
 */
package app.epass.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter", f = "EpassesPresenter.kt", l = {503}, m = "addToQueue")
public final class AddToQueueContinuation extends ContinuationImpl {
    public int label;
    public Object resultValue;
    public final EpassPresenter presenter;
    public EpassPresenter presenterRef;

    public AddToQueueContinuation(EpassPresenter epassPresenter, Continuation<? super AddToQueueContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = epassPresenter;
    }

    // Stores the result, flags the resumed state and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return EpassPresenter.addToQueue(this.presenter, null, this);
    }
}
