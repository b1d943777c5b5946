/*
 * Holds the suspended state of EpassPresenter's openDoorOrTurnstile call so that the call can
 * resume later.
 */
package app.epass.async;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;
import coroutine.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter",
        f = "EpassesPresenter.kt",
        l = {492},
        m = "openDoor"
)
public final class OpenDoorContinuation extends ContinuationImpl {
    public EpassPresenter savedPresenter;
    public Object savedResult;
    public int resultState;
    public final EpassPresenter presenter;

    public OpenDoorContinuation(EpassPresenter presenter, Continuation<? super OpenDoorContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption the delivered result is stored and the top bit of resultState is set.
        // openDoorOrTurnstile is then re-entered with this same object and null as its second
        // argument.
        this.savedResult = result;
        this.resultState |= Integer.MIN_VALUE;
        return EpassPresenter.openDoorOrTurnstile(this.presenter, null, this);
    }
}
